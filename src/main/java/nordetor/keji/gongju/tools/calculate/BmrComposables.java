package nordetor.keji.gongju.tools.calculate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Five shared instances, one per lambda_N. They are built once in the static block below.
 */
public abstract class BmrComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;

    public BmrComposables() {
    }

    static {
        // Keys must stay unchanged and distinct from one another. Passing false leaves the lambdas
        // untracked.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(15562921, false, ComposableSingletons$BmrScreenKt$lambda_1$1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-803610798, false, ComposableSingletons$BmrScreenKt$lambda_2$1.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(960218659, false, ComposableSingletons$BmrScreenKt$lambda_3$1.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(638201612, false, ComposableSingletons$BmrScreenKt$lambda_4$1.INSTANCE);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(1175624693, false, ComposableSingletons$BmrScreenKt$lambda_5$1.INSTANCE);
    }
}
