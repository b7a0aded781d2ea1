/*
 * Holds two composable lambdas that are built once at class initialization and reused on every
 * read.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SttScreenLambdas {
    /**
     * Tracked is false, so the runtime does not track this final instance, which is never
     * replaced.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-815961700, false, ComposableSingletons$SttScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-471253567, false, ComposableSingletons$SttScreenKt$lambda_2$1.INSTANCE);
}
