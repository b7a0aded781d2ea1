/*
 * Keeps one static composable block for the vibration screen so that callers reuse the same
 * instance across recompositions.
 */
package nordetor.keji.gongju.tools.entertainment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VibrationScreenLambdas {
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(464961665, false, ComposableSingletons$VibrationScreenKt$lambda_1$1.INSTANCE);
}
