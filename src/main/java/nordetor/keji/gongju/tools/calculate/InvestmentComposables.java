package nordetor.keji.gongju.tools.calculate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Five shared lambdas. Each field pairs with the singleton that has the same index.
 */
public abstract class InvestmentComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;

    public InvestmentComposables() {
    }

    static {
        // Keys must stay fixed and distinct. Passing false leaves every instance untracked.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-760167439, false, ComposableSingletons$InvestmentScreenKt$lambda_1$1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(719118618, false, ComposableSingletons$InvestmentScreenKt$lambda_2$1.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-1778398215, false, ComposableSingletons$InvestmentScreenKt$lambda_3$1.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(19052248, false, ComposableSingletons$InvestmentScreenKt$lambda_4$1.INSTANCE);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-160693693, false, ComposableSingletons$InvestmentScreenKt$lambda_5$1.INSTANCE);
    }
}
