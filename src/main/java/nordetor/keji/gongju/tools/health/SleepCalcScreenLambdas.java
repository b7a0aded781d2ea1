/*
 * Provides five composable blocks for the sleep calculator screen as shared static finals,
 * initialized once in the order declared on first use of the class.
 */
package nordetor.keji.gongju.tools.health;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SleepCalcScreenLambdas {
    /**
     * The integer keys the composition group; keep it stable and distinct so Compose keeps
     * matching this block between recompositions.
     */
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(2111093441, false, ComposableSingletons$SleepCalcScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(1362078328, false, ComposableSingletons$SleepCalcScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(-1502667423, false, ComposableSingletons$SleepCalcScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(1452100888, false, ComposableSingletons$SleepCalcScreenKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda lambda_5 = ComposableLambdaKt.composableLambdaInstance(904267097, false, ComposableSingletons$SleepCalcScreenKt$lambda_5$1.INSTANCE);
}
