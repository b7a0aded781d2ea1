/*
 * Holds two composable lambdas as static constants. Each is wrapped once around its block under
 * its own key and shared by every caller.
 */
package nordetor.keji.gongju.tools.life;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StopwatchScreenLambdas {
    public static final ComposableLambda stopwatchLambda1 = ComposableLambdaKt.composableLambdaInstance(-388870785, false, ComposableSingletons$StopwatchScreenKt$lambda_1$1.instance);

    public static final ComposableLambda stopwatchLambda2 = ComposableLambdaKt.composableLambdaInstance(-1803184266, false, ComposableSingletons$StopwatchScreenKt$lambda_2$1.instance);
}
