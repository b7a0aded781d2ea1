/*
 * Holds one composable lambda, created once when the class loads and shared by reference wherever
 * it is read.
 */
package nordetor.keji.gongju.tools.image;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ImageInfoScreenLambdas {
    public static final ComposableLambda imageInfoLambda1 = ComposableLambdaKt.composableLambdaInstance(-529090842, false, ComposableSingletons$ImageInfoScreenKt$lambda_1$1.instance);
}
