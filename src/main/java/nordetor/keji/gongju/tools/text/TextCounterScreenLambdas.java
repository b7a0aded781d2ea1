/*
 * Keeps three composable lambdas in static final fields, created once when the class first
 * initializes and shared thereafter.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextCounterScreenLambdas {
    /**
     * Its group key differs from those of lambda2 and lambda3, and its block comes from a static
     * INSTANCE field.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(887309287, false, ComposableSingletons$TextCounterScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(948120094, false, ComposableSingletons$TextCounterScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-487148165, false, ComposableSingletons$TextCounterScreenKt$lambda_3$1.INSTANCE);
}
