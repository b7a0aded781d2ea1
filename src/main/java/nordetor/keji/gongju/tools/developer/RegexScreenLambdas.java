/*
 * Two composable lambdas are stored as class-level constants, built when the class initializes and
 * returned unchanged on every later read.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RegexScreenLambdas {

    /**
     * Tracked is false here.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(-520017592, false, ComposableSingletons$RegexScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(427926065, false, ComposableSingletons$RegexScreenKt$lambda_2$1.c);
}
