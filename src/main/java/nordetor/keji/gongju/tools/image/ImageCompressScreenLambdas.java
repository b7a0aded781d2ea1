/*
 * Keeps two composable lambda instances as static constants, so their blocks are allocated once
 * and reused across recompositions.
 */
package nordetor.keji.gongju.tools.image;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ImageCompressScreenLambdas {
    public static final ComposableLambda imageCompressLambda1 = ComposableLambdaKt.composableLambdaInstance(-409498242, false, ComposableSingletons$ImageCompressScreenKt$lambda_1$1.INSTANCE);

    /**
     * The block comes from the holder's lowercase instance field rather than INSTANCE, unlike the
     * field above.
     */
    public static final ComposableLambda imageCompressLambda2 = ComposableLambdaKt.composableLambdaInstance(-1243135833, false, ComposableSingletons$ImageCompressScreenKt$lambda_2$1.instance);
}
