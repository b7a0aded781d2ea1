/*
 * Provides six composable lambda constants. Each is built once when the class initializes and
 * reused by reference across compositions.
 */
package nordetor.keji.gongju.tools.life;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * All six are built the same way: a key distinct within the class, false for the tracked flag, and
 * the block's singleton object.
 */
public abstract class RandomNumberScreenLambdas {
    public static final ComposableLambda randomNumberLambda1 = ComposableLambdaKt.composableLambdaInstance(-6916757, false, ComposableSingletons$RandomNumberScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda randomNumberLambda2 = ComposableLambdaKt.composableLambdaInstance(1041966818, false, ComposableSingletons$RandomNumberScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda randomNumberLambda3 = ComposableLambdaKt.composableLambdaInstance(-694349064, false, ComposableSingletons$RandomNumberScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda randomNumberLambda4 = ComposableLambdaKt.composableLambdaInstance(1369662767, false, ComposableSingletons$RandomNumberScreenKt$lambda_4$1.INSTANCE);

    public static final ComposableLambda randomNumberLambda5 = ComposableLambdaKt.composableLambdaInstance(-390957067, false, ComposableSingletons$RandomNumberScreenKt$lambda_5$1.INSTANCE);

    /**
     * Reading this field, or any other here, creates all six in declaration order, because they
     * share one static initializer.
     */
    public static final ComposableLambda randomNumberLambda6 = ComposableLambdaKt.composableLambdaInstance(-2027930118, false, ComposableSingletons$RandomNumberScreenKt$lambda_6$1.INSTANCE);
}
