/*
 * Holds one composable lambda built once at class initialization, and every read of lambda1
 * returns that same instance.
 */
package nordetor.keji.gongju.tools.study;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StrokeOrderScreenLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-333089304, false, ComposableSingletons$StrokeOrderScreenKt$lambda_1$1.INSTANCE);
}
