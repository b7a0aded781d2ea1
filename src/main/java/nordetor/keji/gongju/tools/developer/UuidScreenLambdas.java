/*
 * Stores two composable lambdas in static final fields, built once at class initialization so
 * every reader gets the same instance.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UuidScreenLambdas {

    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(1978722871, false, ComposableSingletons$UuidScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-66597953, false, ComposableSingletons$UuidScreenKt$lambda_2$1.c);
}
