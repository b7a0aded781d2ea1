/*
 * Holds a single composable lambda, created once during class initialization with a fixed key and
 * reused by reference on each read.
 */
package nordetor.keji.gongju.tools.life;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PasswordStrengthScreenLambdas {
    public static final ComposableLambda passwordStrengthLambda1 = ComposableLambdaKt.composableLambdaInstance(-82829818, false, ComposableSingletons$PasswordStrengthScreenKt$lambda_1$1.INSTANCE);
}
