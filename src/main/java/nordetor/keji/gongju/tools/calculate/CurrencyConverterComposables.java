package nordetor.keji.gongju.tools.calculate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Five shared lambdas, created once when the class is first loaded.
 */
public abstract class CurrencyConverterComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;

    public CurrencyConverterComposables() {
    }

    static {
        // The keys include negative ints. Any int works as long as each one stays fixed and
        // unique.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-553396909, false, ComposableSingletons$CurrencyConverterScreenKt$lambda_1$1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-59043459, false, ComposableSingletons$CurrencyConverterScreenKt$lambda_2$1.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(1442189414, false, ComposableSingletons$CurrencyConverterScreenKt$lambda_3$1.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(1266850853, false, ComposableSingletons$CurrencyConverterScreenKt$lambda_4$1.INSTANCE);
        // Passing false leaves these instances untracked, like every other instance in this file.
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-1189302846, false, ComposableSingletons$CurrencyConverterScreenKt$lambda_5$1.INSTANCE);
    }
}
