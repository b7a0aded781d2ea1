/*
 * Keeps a single composable lambda, built by one factory call at class initialization and reused
 * on every read.
 */
package nordetor.keji.gongju.tools.system;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SystemUpdateScreenLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-291416974, false, ComposableSingletons$SystemUpdateScreenKt$lambda_1$1.INSTANCE);
}
