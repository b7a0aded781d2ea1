/*
 * Provides three composable lambdas through static final fields. The abstract class has no
 * instance members and only carries them.
 */
package nordetor.keji.gongju.tools.network;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PortScanScreenLambdas {
    /**
     * Each field pairs its block with its own group key, and none of the three keys repeat.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(444918473, false, ComposableSingletons$PortScanScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(414472882, false, ComposableSingletons$PortScanScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-2116432229, false, ComposableSingletons$PortScanScreenKt$lambda_3$1.INSTANCE);
}
