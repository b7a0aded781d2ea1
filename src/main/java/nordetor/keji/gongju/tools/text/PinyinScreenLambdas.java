/*
 * Stores three composable lambdas, each created once when the class first initializes and then
 * shared by all readers.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PinyinScreenLambdas {
    /**
     * The leading int is this lambda's group key, and it is distinct from the other two keys.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(304456636, false, ComposableSingletons$PinyinScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1607890902, false, ComposableSingletons$PinyinScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-377111379, false, ComposableSingletons$PinyinScreenKt$lambda_3$1.INSTANCE);
}
