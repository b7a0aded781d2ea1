/*
 * Provides five shared composable lambdas. Each is constructed once during static initialization
 * and reused by reference on every read.
 */
package nordetor.keji.gongju.tools.life;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Every field follows the same pattern: a fixed key, false for the tracked flag, and the singleton
 * block it wraps.
 */
public abstract class BarcodeGenerateScreenLambdas {
    public static final ComposableLambda barcodeGenerateLambda1 = ComposableLambdaKt.composableLambdaInstance(1909641601, false, ComposableSingletons$BarcodeGenerateScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda barcodeGenerateLambda2 = ComposableLambdaKt.composableLambdaInstance(-1901837077, false, ComposableSingletons$BarcodeGenerateScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda barcodeGenerateLambda3 = ComposableLambdaKt.composableLambdaInstance(-541402930, false, ComposableSingletons$BarcodeGenerateScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda barcodeGenerateLambda4 = ComposableLambdaKt.composableLambdaInstance(-974766783, false, ComposableSingletons$BarcodeGenerateScreenKt$lambda_4$1.INSTANCE);

    /**
     * Adding a lambda means adding another field of this shape, with a key not already used in the
     * class.
     */
    public static final ComposableLambda barcodeGenerateLambda5 = ComposableLambdaKt.composableLambdaInstance(-391048328, false, ComposableSingletons$BarcodeGenerateScreenKt$lambda_5$1.INSTANCE);
}
