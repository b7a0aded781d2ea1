/*
 * Supplies four composable lambdas as static constants. Each block is wrapped once, and the same
 * instance is handed to every composition that reads it.
 */
package nordetor.keji.gongju.tools.image;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * All four pass false for the tracked flag and use a key distinct within this class.
 */
public abstract class WatermarkScreenLambdas {
    public static final ComposableLambda watermarkLambda1 = ComposableLambdaKt.composableLambdaInstance(-287088783, false, ComposableSingletons$WatermarkScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda watermarkLambda2 = ComposableLambdaKt.composableLambdaInstance(1658978329, false, ComposableSingletons$WatermarkScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda watermarkLambda3 = ComposableLambdaKt.composableLambdaInstance(968142447, false, ComposableSingletons$WatermarkScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda watermarkLambda4 = ComposableLambdaKt.composableLambdaInstance(-819632313, false, ComposableSingletons$WatermarkScreenKt$lambda_4$1.INSTANCE);
}
