/*
 * Stores two composable lambdas that are built once at class initialization and shared by all
 * readers.
 */
package nordetor.keji.gongju.tools.network;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PingScreenLambdas {
    /**
     * Wraps the block read from its static INSTANCE field under a fixed group key.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(280511305, false, ComposableSingletons$PingScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(495917339, false, ComposableSingletons$PingScreenKt$lambda_2$1.INSTANCE);
}
