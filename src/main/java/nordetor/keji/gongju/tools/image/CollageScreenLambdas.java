/*
 * Holds three composable lambda singletons. They are built once when the class initializes, so
 * every composition reuses the same instances instead of allocating new ones.
 */
package nordetor.keji.gongju.tools.image;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CollageScreenLambdas {
    /**
     * Each key is a fixed integer unique within this class, and false is passed as the tracked
     * flag.
     */
    public static final ComposableLambda collageLambda1 = ComposableLambdaKt.composableLambdaInstance(51237394, false, ComposableSingletons$CollageScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda collageLambda2 = ComposableLambdaKt.composableLambdaInstance(-2076558661, false, ComposableSingletons$CollageScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda collageLambda3 = ComposableLambdaKt.composableLambdaInstance(279869338, false, ComposableSingletons$CollageScreenKt$lambda_3$1.INSTANCE);
}
