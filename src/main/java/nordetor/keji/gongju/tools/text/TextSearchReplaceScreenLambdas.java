/*
 * Holds six composable lambdas in static final fields of an abstract class that has no instance
 * members. Each is created by a single factory call at class initialization, so every read of a
 * field returns the same instance across compositions.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextSearchReplaceScreenLambdas {
    /**
     * Each of the six calls passes its own group key and false for tracked, since these final
     * fields are never reassigned.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1411208860, false, ComposableSingletons$TextSearchReplaceScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-553322605, false, ComposableSingletons$TextSearchReplaceScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-947726444, false, ComposableSingletons$TextSearchReplaceScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1001264266, false, ComposableSingletons$TextSearchReplaceScreenKt$lambda_4$1.INSTANCE);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1678823103, false, ComposableSingletons$TextSearchReplaceScreenKt$lambda_5$1.INSTANCE);

    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-494095155, false, ComposableSingletons$TextSearchReplaceScreenKt$lambda_6$1.INSTANCE);
}
