/*
 * Holds one composable lambda, built once at class initialization and shared by every read of
 * lambda1.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LatexScreenLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-2121389676, false, ComposableSingletons$LatexScreenKt$lambda_1$1.INSTANCE);
}
