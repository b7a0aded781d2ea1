/*
 * Holds two composable lambdas as static final fields in an abstract class that has no instance
 * members and only carries them.
 */
package nordetor.keji.gongju.tools.measure;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DistanceMeasureScreenLambdas {
    /**
     * Built once at class initialization, so every read returns this same instance.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1668920172, false, ComposableSingletons$DistanceMeasureScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(400666092, false, ComposableSingletons$DistanceMeasureScreenKt$lambda_2$1.INSTANCE);
}
