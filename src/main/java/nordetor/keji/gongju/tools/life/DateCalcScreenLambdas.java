/*
 * Supplies five composable lambdas as static constants. Each is built once from its block and a
 * fixed key, then reused by every caller.
 */
package nordetor.keji.gongju.tools.life;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Initialization runs once, on the first read of any field, and creates all five in declaration
 * order.
 */
public abstract class DateCalcScreenLambdas {
    public static final ComposableLambda dateCalcLambda1 = ComposableLambdaKt.composableLambdaInstance(-1612338919, false, ComposableSingletons$DateCalcScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda dateCalcLambda2 = ComposableLambdaKt.composableLambdaInstance(-1127702088, false, ComposableSingletons$DateCalcScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda dateCalcLambda3 = ComposableLambdaKt.composableLambdaInstance(-1989056048, false, ComposableSingletons$DateCalcScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda dateCalcLambda4 = ComposableLambdaKt.composableLambdaInstance(-109529425, false, ComposableSingletons$DateCalcScreenKt$lambda_4$1.INSTANCE);

    /**
     * Each field is final, so its instance cannot be replaced after initialization, and every
     * caller shares the same object.
     */
    public static final ComposableLambda dateCalcLambda5 = ComposableLambdaKt.composableLambdaInstance(124102279, false, ComposableSingletons$DateCalcScreenKt$lambda_5$1.INSTANCE);
}
