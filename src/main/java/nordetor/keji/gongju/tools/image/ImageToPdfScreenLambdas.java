/*
 * Holds three composable lambda constants created once at class load. The first uses the holder's
 * lowercase instance field, and the other two use INSTANCE.
 */
package nordetor.keji.gongju.tools.image;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Never instantiated; callers read the static fields directly.
 */
public abstract class ImageToPdfScreenLambdas {
    public static final ComposableLambda imageToPdfLambda1 = ComposableLambdaKt.composableLambdaInstance(-1292832254, false, ComposableSingletons$ImageToPdfScreenKt$lambda_1$1.instance);

    public static final ComposableLambda imageToPdfLambda2 = ComposableLambdaKt.composableLambdaInstance(-1054399801, false, ComposableSingletons$ImageToPdfScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda imageToPdfLambda3 = ComposableLambdaKt.composableLambdaInstance(-1139581466, false, ComposableSingletons$ImageToPdfScreenKt$lambda_3$1.INSTANCE);
}
