/*
 * Holds three composable lambdas as static singletons; initialization builds them in order, each
 * with its own key, tracked set to false and a separate block.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract, so it serves only as a holder for these constants.
 */
public abstract class UrlEncodeScreenLambdas {

    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(786140281, false, ComposableSingletons$UrlEncodeScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(576076898, false, ComposableSingletons$UrlEncodeScreenKt$lambda_2$1.c);

    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(-438964900, false, ComposableSingletons$UrlEncodeScreenKt$lambda_3$1.c);
}
