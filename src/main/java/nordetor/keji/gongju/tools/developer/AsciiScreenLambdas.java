/*
 * Two composable lambdas live here as static final singletons, so each read returns the same
 * instance built at class initialization.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AsciiScreenLambdas {

    /**
     * Tracked is false for both instances.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(-1236952525, false, ComposableSingletons$AsciiScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(1383294620, false, ComposableSingletons$AsciiScreenKt$lambda_2$1.c);
}
