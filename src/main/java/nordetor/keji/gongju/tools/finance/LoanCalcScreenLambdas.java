/*
 * Keeps two composable blocks for the loan calculator screen as shared static instances, built
 * once at class load and reused across recompositions.
 */
package nordetor.keji.gongju.tools.finance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LoanCalcScreenLambdas {
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(1398963901, false, ComposableSingletons$LoanCalcScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1162386801, false, ComposableSingletons$LoanCalcScreenKt$lambda_2$1.INSTANCE);
}
