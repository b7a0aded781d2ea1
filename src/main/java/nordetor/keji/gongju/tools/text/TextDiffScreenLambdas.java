/*
 * Stores three composable lambdas as static final fields, each built once at class initialization
 * and shared by all readers.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextDiffScreenLambdas {
    /**
     * Each field passes its own group key and sets tracked to false for its shared instance.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-331186423, false, ComposableSingletons$TextDiffScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1009704128, false, ComposableSingletons$TextDiffScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(920617944, false, ComposableSingletons$TextDiffScreenKt$lambda_3$1.INSTANCE);
}
