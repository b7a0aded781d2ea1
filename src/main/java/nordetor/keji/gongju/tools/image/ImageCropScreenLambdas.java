/*
 * Holds a single composable lambda, built once at class initialization with a fixed key and the
 * tracked flag set to false.
 */
package nordetor.keji.gongju.tools.image;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ImageCropScreenLambdas {
    public static final ComposableLambda imageCropLambda1 = ComposableLambdaKt.composableLambdaInstance(1133695864, false, ComposableSingletons$ImageCropScreenKt$lambda_1$1.instance);
}
