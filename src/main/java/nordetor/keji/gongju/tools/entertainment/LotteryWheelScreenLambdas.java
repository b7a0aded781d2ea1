/*
 * Keeps three reusable composable blocks for the lottery wheel screen, created in declaration
 * order during class initialization and shared as static finals.
 */
package nordetor.keji.gongju.tools.entertainment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LotteryWheelScreenLambdas {
    /**
     * The false flag marks the wrapper as one whose block is not expected to be swapped later.
     */
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(1759408435, false, ComposableSingletons$LotteryWheelScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(1166235421, false, ComposableSingletons$LotteryWheelScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(1796659581, false, ComposableSingletons$LotteryWheelScreenKt$lambda_3$1.INSTANCE);
}
