/*
 * Keeps three composable lambdas in static final fields, each created once at class initialization
 * and shared by every read.
 */
package nordetor.keji.gongju.tools.network;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DnsLookupScreenLambdas {
    /**
     * The first argument is this lambda's group key, and it differs from the other two keys here.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-249363469, false, ComposableSingletons$DnsLookupScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-691127483, false, ComposableSingletons$DnsLookupScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1099000354, false, ComposableSingletons$DnsLookupScreenKt$lambda_3$1.INSTANCE);
}
