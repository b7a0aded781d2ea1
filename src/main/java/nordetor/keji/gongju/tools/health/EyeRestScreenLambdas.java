/*
 * Holds one composable block for the eye rest screen, built once at class load and reused
 * everywhere.
 */
package nordetor.keji.gongju.tools.health;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EyeRestScreenLambdas {
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(1404185851, false, ComposableSingletons$EyeRestScreenKt$lambda_1$1.INSTANCE);
}
