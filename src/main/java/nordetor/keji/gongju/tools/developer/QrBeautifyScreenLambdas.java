/*
 * Supplies two shared composable lambda constants, each wrapping its own block under a separate
 * group key so Compose keeps their groups apart.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QrBeautifyScreenLambdas {

    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(2116300781, false, ComposableSingletons$QrBeautifyScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-1579192769, false, ComposableSingletons$QrBeautifyScreenKt$lambda_2$1.c);
}
