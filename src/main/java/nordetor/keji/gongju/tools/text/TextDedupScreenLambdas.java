/*
 * Holds four composable lambdas in static final fields. The JVM runs each factory call once, at
 * class initialization, so every reader gets the same instance.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextDedupScreenLambdas {
    /**
     * The first argument is the group key, which is unique among the four keys in this class.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(727793372, false, ComposableSingletons$TextDedupScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1294493494, false, ComposableSingletons$TextDedupScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1044446335, false, ComposableSingletons$TextDedupScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1561141005, false, ComposableSingletons$TextDedupScreenKt$lambda_4$1.INSTANCE);
}
