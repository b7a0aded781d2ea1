/*
 * Holds seven composable lambdas in static final fields. The JVM initializes them once, in
 * declaration order, the first time the class is initialized, and after that every reader receives
 * the same seven objects. The abstract class has no instance members and only carries them.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextSortScreenLambdas {
    /**
     * The first argument is the group key. All seven keys in this class differ, and each field
     * sets tracked to false.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1752328504, false, ComposableSingletons$TextSortScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1789483634, false, ComposableSingletons$TextSortScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1706014057, false, ComposableSingletons$TextSortScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-806197594, false, ComposableSingletons$TextSortScreenKt$lambda_4$1.INSTANCE);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1951601437, false, ComposableSingletons$TextSortScreenKt$lambda_5$1.INSTANCE);

    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1986425374, false, ComposableSingletons$TextSortScreenKt$lambda_6$1.INSTANCE);

    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-280321623, false, ComposableSingletons$TextSortScreenKt$lambda_7$1.INSTANCE);
}
