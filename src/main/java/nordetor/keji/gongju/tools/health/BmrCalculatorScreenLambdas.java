/*
 * Holds five composable blocks for the BMR calculator screen, each created once at class load and
 * reused wherever the screen composes that content.
 */
package nordetor.keji.gongju.tools.health;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BmrCalculatorScreenLambdas {
    /**
     * Arguments are the group key, the tracked flag set to false, and the singleton body to wrap;
     * changing the key changes the content's composition identity.
     */
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(385258955, false, ComposableSingletons$BmrCalculatorScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-863241214, false, ComposableSingletons$BmrCalculatorScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(1626222787, false, ComposableSingletons$BmrCalculatorScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(-179280508, false, ComposableSingletons$BmrCalculatorScreenKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda lambda_5 = ComposableLambdaKt.composableLambdaInstance(833609273, false, ComposableSingletons$BmrCalculatorScreenKt$lambda_5$1.INSTANCE);
}
