package nordetor.keji.gongju.tools.calculate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Field lambdaN wraps lambda_N. There are three instances, all created when the class loads.
 */
public abstract class AgeCalcComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;

    public AgeCalcComposables() {
    }

    static {
        // Passing false leaves these lambdas untracked. Keep each key fixed, because Compose
        // identifies the group by it.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1012292425, false, ComposableSingletons$AgeCalcScreenKt$lambda_1$1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-851924406, false, ComposableSingletons$AgeCalcScreenKt$lambda_2$1.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-1549058277, false, ComposableSingletons$AgeCalcScreenKt$lambda_3$1.INSTANCE);
    }
}
