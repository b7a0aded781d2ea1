/*
 * Holds six composable blocks for the retirement calculator screen. Each is a static final built
 * on first class access and shared by all readers, avoiding a new wrapper per recomposition.
 */
package nordetor.keji.gongju.tools.finance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RetirementCalcScreenLambdas {
    /**
     * The first argument keys the composition group, the false flag marks the block as not tracked
     * for later replacement, and the third is the singleton body.
     */
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-184149731, false, ComposableSingletons$RetirementCalcScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(164098950, false, ComposableSingletons$RetirementCalcScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(-1709114587, false, ComposableSingletons$RetirementCalcScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(712639172, false, ComposableSingletons$RetirementCalcScreenKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda lambda_5 = ComposableLambdaKt.composableLambdaInstance(-1160574365, false, ComposableSingletons$RetirementCalcScreenKt$lambda_5$1.INSTANCE);
    /**
     * The last of six fields, created only after the five before it in the same static
     * initializer.
     */
    public static final ComposableLambda lambda_6 = ComposableLambdaKt.composableLambdaInstance(-728116753, false, ComposableSingletons$RetirementCalcScreenKt$lambda_6$1.INSTANCE);
}
