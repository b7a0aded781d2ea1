/*
 * Stores three composable lambdas as static final fields, so each is built a single time and
 * reused by all compositions.
 */
package nordetor.keji.gongju.tools.study;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VocabularyScreenLambdas {
    /**
     * The three fields use distinct group keys, and each wraps the block from its own INSTANCE
     * field.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(175670693, false, ComposableSingletons$VocabularyScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1628438616, false, ComposableSingletons$VocabularyScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-652780159, false, ComposableSingletons$VocabularyScreenKt$lambda_3$1.INSTANCE);
}
