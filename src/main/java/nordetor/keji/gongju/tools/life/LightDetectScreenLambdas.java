/*
 * Holds one composable lambda, built once at class initialization and read directly by callers
 * through the static field.
 */
package nordetor.keji.gongju.tools.life;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LightDetectScreenLambdas {
    public static final ComposableLambda lightDetectLambda1 = ComposableLambdaKt.composableLambdaInstance(686625810, false, ComposableSingletons$LightDetectScreenKt$lambda_1$1.INSTANCE);
}
