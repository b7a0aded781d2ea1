/*
 * Holds three composable lambdas as static final fields, so each is built once when the class
 * initializes and every use receives the same instance; the abstract class has no instances and
 * only groups them.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TtsScreenLambdas {
    public static final ComposableLambda ttsLambda1 = ComposableLambdaKt.composableLambdaInstance(-128601700, false, ComposableSingletons$TtsScreenKt$lambda_1$1.c);
    public static final ComposableLambda ttsLambda2 = ComposableLambdaKt.composableLambdaInstance(-1098841974, false, ComposableSingletons$TtsScreenKt$lambda_2$1.c);
    public static final ComposableLambda ttsLambda3 = ComposableLambdaKt.composableLambdaInstance(216106433, false, ComposableSingletons$TtsScreenKt$lambda_3$1.c);
}
