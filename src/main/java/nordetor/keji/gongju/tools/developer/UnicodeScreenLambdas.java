/*
 * Provides three composable lambda constants, each created once when the class loads and shared
 * across every composition that reads it.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UnicodeScreenLambdas {

    /**
     * Arguments are the group key, the tracked flag (false), then the block.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(373419309, false, ComposableSingletons$UnicodeScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-465053354, false, ComposableSingletons$UnicodeScreenKt$lambda_2$1.c);

    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(-1296224438, false, ComposableSingletons$UnicodeScreenKt$lambda_3$1.c);
}
