/*
 * Holds five composable lambdas in static final fields of an abstract class with no instance
 * members. Each factory call runs once, when the class is first initialized, and every later read
 * returns the same object.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextEncryptScreenLambdas {
    /**
     * The five group keys here are all distinct, and tracked is false for each of them.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1381129980, false, ComposableSingletons$TextEncryptScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(614627955, false, ComposableSingletons$TextEncryptScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(571347434, false, ComposableSingletons$TextEncryptScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1162037537, false, ComposableSingletons$TextEncryptScreenKt$lambda_4$1.INSTANCE);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(230735533, false, ComposableSingletons$TextEncryptScreenKt$lambda_5$1.INSTANCE);
}
