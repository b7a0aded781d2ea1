/*
 * Holds six composable lambdas as static final fields of an abstract class with no instance
 * members. The JVM runs the six factory calls once, in declaration order, the first time the class
 * is initialized. Every later read returns the same objects.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CaseConvertScreenLambdas {
    /**
     * Each call passes a group key that is unique among the six here, and passes false for
     * tracked.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-110437637, false, ComposableSingletons$CaseConvertScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(2036254858, false, ComposableSingletons$CaseConvertScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1668022335, false, ComposableSingletons$CaseConvertScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(692738562, false, ComposableSingletons$CaseConvertScreenKt$lambda_4$1.INSTANCE);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1241467837, false, ComposableSingletons$CaseConvertScreenKt$lambda_5$1.INSTANCE);

    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1109412815, false, ComposableSingletons$CaseConvertScreenKt$lambda_6$1.INSTANCE);
}
