/*
 * Holds three composable lambda constants, each created once at class initialization from its
 * block and a fixed integer key.
 */
package nordetor.keji.gongju.tools.life;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Only static fields are read, so this abstract class is never instantiated.
 */
public abstract class QrScanScreenLambdas {
    public static final ComposableLambda qrScanLambda1 = ComposableLambdaKt.composableLambdaInstance(718736579, false, ComposableSingletons$QrScanScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda qrScanLambda2 = ComposableLambdaKt.composableLambdaInstance(-1257048656, false, ComposableSingletons$QrScanScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda qrScanLambda3 = ComposableLambdaKt.composableLambdaInstance(-5503428, false, ComposableSingletons$QrScanScreenKt$lambda_3$1.INSTANCE);
}
