/*
 * Groups five composable blocks for the early repayment screen; each is created once at class load
 * and shared by every composition that reads it. Being abstract with only static fields, the class
 * is never instantiated.
 */
package nordetor.keji.gongju.tools.finance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EarlyRepayScreenLambdas {
    /**
     * The key ties this block to a composition group, so changing it alters how Compose matches
     * the content between frames.
     */
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(59736733, false, ComposableSingletons$EarlyRepayScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(2067977734, false, ComposableSingletons$EarlyRepayScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(1100016805, false, ComposableSingletons$EarlyRepayScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(132055876, false, ComposableSingletons$EarlyRepayScreenKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda lambda_5 = ComposableLambdaKt.composableLambdaInstance(726281583, false, ComposableSingletons$EarlyRepayScreenKt$lambda_5$1.INSTANCE);
}
