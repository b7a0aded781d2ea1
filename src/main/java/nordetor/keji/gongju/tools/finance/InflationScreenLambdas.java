/*
 * Holds four composable blocks for the inflation screen, built once in declaration order when the
 * class first loads. Reading any field triggers creation of all four, since they share one static
 * initializer.
 */
package nordetor.keji.gongju.tools.finance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class InflationScreenLambdas {
    /**
     * Passing false as the tracked flag means this wrapper does not expect a replacement block
     * later.
     */
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(153024721, false, ComposableSingletons$InflationScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(959582842, false, ComposableSingletons$InflationScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(788743385, false, ComposableSingletons$InflationScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(-288739293, false, ComposableSingletons$InflationScreenKt$lambda_4$1.INSTANCE);
}
