/*
 * Holds three composable lambda constants, created once when the class initializes and shared
 * across compositions instead of being rebuilt.
 */
package nordetor.keji.gongju.tools.life;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each field's key is distinct within this class, and each field wraps a different block object.
 */
public abstract class CountdownScreenLambdas {
    public static final ComposableLambda countdownLambda1 = ComposableLambdaKt.composableLambdaInstance(357544447, false, ComposableSingletons$CountdownScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda countdownLambda2 = ComposableLambdaKt.composableLambdaInstance(1017855396, false, ComposableSingletons$CountdownScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda countdownLambda3 = ComposableLambdaKt.composableLambdaInstance(-1860695909, false, ComposableSingletons$CountdownScreenKt$lambda_3$1.INSTANCE);
}
