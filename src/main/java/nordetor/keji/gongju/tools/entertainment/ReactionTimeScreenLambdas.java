/*
 * Holds a single shared composable block for the reaction time screen, created once when the class
 * initializes, then reused.
 */
package nordetor.keji.gongju.tools.entertainment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReactionTimeScreenLambdas {
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(141088826, false, ComposableSingletons$ReactionTimeScreenKt$lambda_1$1.INSTANCE);
}
