/*
 * Provides four composable blocks for the Dca screen as static finals. The JVM runs their creation
 * once, in declaration order, under its class-initialization lock.
 */
package nordetor.keji.gongju.tools.finance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DcaScreenLambdas {
    /**
     * Arguments are the group key, false for the tracked flag, and the singleton block to wrap.
     */
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(1520505377, false, ComposableSingletons$DcaScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(1855365450, false, ComposableSingletons$DcaScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(198257193, false, ComposableSingletons$DcaScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(-2072562573, false, ComposableSingletons$DcaScreenKt$lambda_4$1.INSTANCE);
}
