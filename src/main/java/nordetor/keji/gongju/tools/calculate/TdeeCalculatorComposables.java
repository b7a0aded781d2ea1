package nordetor.keji.gongju.tools.calculate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Six shared lambdas, where lambdaN wraps lambda_N.
 */
public abstract class TdeeCalculatorComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;

    public TdeeCalculatorComposables() {
    }

    static {
        // All six are created once at class load and reused by every caller.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1929481925, false, ComposableSingletons$TdeeCalculatorScreenKt$lambda_1$1.INSTANCE);
        // Keep each key stable and distinct, because Compose matches groups by it.
        lambda2 = ComposableLambdaKt.composableLambdaInstance(654593425, false, ComposableSingletons$TdeeCalculatorScreenKt$lambda_2$1.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(314126778, false, ComposableSingletons$TdeeCalculatorScreenKt$lambda_3$1.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-252785255, false, ComposableSingletons$TdeeCalculatorScreenKt$lambda_4$1.INSTANCE);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-491187484, false, ComposableSingletons$TdeeCalculatorScreenKt$lambda_5$1.INSTANCE);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(1888295395, false, ComposableSingletons$TdeeCalculatorScreenKt$lambda_6$1.INSTANCE);
    }
}
