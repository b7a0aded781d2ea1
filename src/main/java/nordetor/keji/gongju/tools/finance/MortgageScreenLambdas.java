/*
 * Each of the six static fields wraps a singleton block together with a fixed integer key, so
 * every read returns the same wrapper object. All six are created together when the class
 * initializes, in the order written, and the class itself is never instantiated because it is
 * abstract and exposes only static members.
 */
package nordetor.keji.gongju.tools.finance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda instances used within the Mortgage screen and its
 * components, created with ComposableLambdaKt.composableLambdaInstance.
 */
public abstract class MortgageScreenLambdas {
    /**
     * The integer is the composition group key; editing it changes how Compose matches this
     * content between recompositions.
     */
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(692181981, false, ComposableSingletons$MortgageScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(661736390, false, ComposableSingletons$MortgageScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(911837669, false, ComposableSingletons$MortgageScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(1161938948, false, ComposableSingletons$MortgageScreenKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda lambda_5 = ComposableLambdaKt.composableLambdaInstance(1412040227, false, ComposableSingletons$MortgageScreenKt$lambda_5$1.INSTANCE);
    /**
     * Created last, after the five above, since static initializers run top to bottom.
     */
    public static final ComposableLambda lambda_6 = ComposableLambdaKt.composableLambdaInstance(-1869168721, false, ComposableSingletons$MortgageScreenKt$lambda_6$1.INSTANCE);
}
