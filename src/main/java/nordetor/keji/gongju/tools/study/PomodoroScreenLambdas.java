/*
 * Holds one composable lambda, created once at class initialization and shared by every reader of
 * lambda1.
 */
package nordetor.keji.gongju.tools.study;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PomodoroScreenLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1158335578, false, ComposableSingletons$PomodoroScreenKt$lambda_1$1.INSTANCE);
}
