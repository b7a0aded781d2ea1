package nordetor.keji.gongju.tools.calculate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared lambdas, created once when the class loads.
 */
public abstract class PregnancyComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    public PregnancyComposables() {
    }

    static {
        // Each key identifies its group and must not be reused.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(106110871, false, ComposableSingletons$PregnancyScreenKt$lambda_1$1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(772655721, false, ComposableSingletons$PregnancyScreenKt$lambda_2$1.INSTANCE);
    }
}
