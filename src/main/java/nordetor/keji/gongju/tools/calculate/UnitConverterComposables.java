package nordetor.keji.gongju.tools.calculate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared lambdas, built once when the class loads.
 */
public abstract class UnitConverterComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    public UnitConverterComposables() {
    }

    static {
        // Keys identify the groups to Compose and must stay fixed.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-188956673, false, ComposableSingletons$UnitConverterScreenKt$lambda_1$1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(728544801, false, ComposableSingletons$UnitConverterScreenKt$lambda_2$1.INSTANCE);
    }
}
