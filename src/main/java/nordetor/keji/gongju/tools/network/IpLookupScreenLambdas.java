/*
 * Stores three composable lambdas. Static final initialization runs each factory call once, so all
 * readers get the same objects.
 */
package nordetor.keji.gongju.tools.network;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IpLookupScreenLambdas {
    /**
     * With tracked set to false, the runtime does not track changes to this instance, and the
     * final field never replaces it.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1118543255, false, ComposableSingletons$IpLookupScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(615073339, false, ComposableSingletons$IpLookupScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1054570408, false, ComposableSingletons$IpLookupScreenKt$lambda_3$1.INSTANCE);
}
