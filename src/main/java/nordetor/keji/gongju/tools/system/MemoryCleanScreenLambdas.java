/*
 * Holds one composable lambda in a static final field, created once when the class initializes and
 * then shared.
 */
package nordetor.keji.gongju.tools.system;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MemoryCleanScreenLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(41159124, false, ComposableSingletons$MemoryCleanScreenKt$lambda_1$1.INSTANCE);
}
