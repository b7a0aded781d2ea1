/*
 * Keeps three composable lambdas as static constants, so each block is wrapped once and the same
 * instance is shared by every composition.
 */
package nordetor.keji.gongju.tools.life;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Keys differ within the class, and false is passed as the tracked flag for all three.
 */
public abstract class QrGenerateScreenLambdas {
    public static final ComposableLambda qrGenerateLambda1 = ComposableLambdaKt.composableLambdaInstance(830165778, false, ComposableSingletons$QrGenerateScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda qrGenerateLambda2 = ComposableLambdaKt.composableLambdaInstance(1900678601, false, ComposableSingletons$QrGenerateScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda qrGenerateLambda3 = ComposableLambdaKt.composableLambdaInstance(589950144, false, ComposableSingletons$QrGenerateScreenKt$lambda_3$1.INSTANCE);
}
