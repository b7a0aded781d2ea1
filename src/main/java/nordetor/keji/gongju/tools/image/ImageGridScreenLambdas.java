/*
 * Keeps two composable lambdas as static constants, each wrapping its block under its own fixed
 * key, so they are created once and shared by every caller.
 */
package nordetor.keji.gongju.tools.image;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ImageGridScreenLambdas {
    public static final ComposableLambda imageGridLambda1 = ComposableLambdaKt.composableLambdaInstance(1502196544, false, ComposableSingletons$ImageGridScreenKt$lambda_1$1.instance);

    public static final ComposableLambda imageGridLambda2 = ComposableLambdaKt.composableLambdaInstance(948602686, false, ComposableSingletons$ImageGridScreenKt$lambda_2$1.instance);
}
