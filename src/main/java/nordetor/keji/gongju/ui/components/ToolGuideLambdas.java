/*
 * Holds one untracked composable lambda, created once around
 * ComposableSingletons$ToolGuideKt$lambda_1$1.c and shared by every caller.
 */
package nordetor.keji.gongju.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ToolGuideLambdas {
    public static final ComposableLambda toolGuideLambda1 = ComposableLambdaKt.composableLambdaInstance(927724596, false, ComposableSingletons$ToolGuideKt$lambda_1$1.c);
}
