package nordetor.keji.gongju.tools.calculate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Three shared lambdas, built in the static block.
 */
public abstract class TaxCalculatorComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;

    public TaxCalculatorComposables() {
    }

    static {
        // Keys must remain unchanged and differ from each other, and the flag is false throughout.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1668727721, false, ComposableSingletons$TaxCalculatorScreenKt$lambda_1$1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1320479040, false, ComposableSingletons$TaxCalculatorScreenKt$lambda_2$1.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(2082272553, false, ComposableSingletons$TaxCalculatorScreenKt$lambda_3$1.INSTANCE);
    }
}
