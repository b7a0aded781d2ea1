/*
 * Holds three composable lambdas that the JVM creates once, on first use of the class, and returns
 * unchanged afterwards.
 */
package nordetor.keji.gongju.tools.network;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WhoisScreenLambdas {
    /**
     * Passing false as tracked means the runtime does not track this shared instance for
     * replacement.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(2138306473, false, ComposableSingletons$WhoisScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1309892357, false, ComposableSingletons$WhoisScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1810432808, false, ComposableSingletons$WhoisScreenKt$lambda_3$1.INSTANCE);
}
