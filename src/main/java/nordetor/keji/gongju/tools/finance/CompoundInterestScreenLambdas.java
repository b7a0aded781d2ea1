/*
 * Stores five composable blocks for the compound interest screen, each wrapping a stateless
 * singleton. The class is abstract and has only static members, so it is never instantiated and
 * the fields are read directly.
 */
package nordetor.keji.gongju.tools.finance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CompoundInterestScreenLambdas {
    /**
     * The integer is the composition group key; editing it changes the identity Compose sees for
     * this content, so keep each key distinct and fixed.
     */
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-918396995, false, ComposableSingletons$CompoundInterestScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1689330266, false, ComposableSingletons$CompoundInterestScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(-1030947387, false, ComposableSingletons$CompoundInterestScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(-372564508, false, ComposableSingletons$CompoundInterestScreenKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda lambda_5 = ComposableLambdaKt.composableLambdaInstance(-741777521, false, ComposableSingletons$CompoundInterestScreenKt$lambda_5$1.INSTANCE);
}
