package nordetor.keji.gongju.tools.calculate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Four shared lambdas. Field lambdaN maps to lambda_N.
 */
public abstract class DrugDoseComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    public DrugDoseComposables() {
    }

    static {
        // Keys identify the groups to Compose. Keep them as they are and never let two of them
        // share a value.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-712968207, false, ComposableSingletons$DrugDoseScreenKt$lambda_1$1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(93589914, false, ComposableSingletons$DrugDoseScreenKt$lambda_2$1.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-77249543, false, ComposableSingletons$DrugDoseScreenKt$lambda_3$1.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-1154732221, false, ComposableSingletons$DrugDoseScreenKt$lambda_4$1.INSTANCE);
    }
}
