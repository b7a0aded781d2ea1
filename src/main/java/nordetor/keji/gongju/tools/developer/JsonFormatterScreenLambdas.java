/*
 * Publishes five composable lambdas as static final fields, all built during class initialization
 * so repeated compositions reuse the same objects. Each pairs its own block with a distinct
 * integer group key.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Declared abstract with no instance members, so it is only read through its constants.
 */
public abstract class JsonFormatterScreenLambdas {

    /**
     * All five instances pass false for tracked.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(1947758630, false, ComposableSingletons$JsonFormatterScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-1966958641, false, ComposableSingletons$JsonFormatterScreenKt$lambda_2$1.c);

    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(-1865841390, false, ComposableSingletons$JsonFormatterScreenKt$lambda_3$1.c);

    public static final ComposableLambda content4 = ComposableLambdaKt.composableLambdaInstance(1383259775, false, ComposableSingletons$JsonFormatterScreenKt$lambda_4$1.c);

    public static final ComposableLambda content5 = ComposableLambdaKt.composableLambdaInstance(1941504445, false, ComposableSingletons$JsonFormatterScreenKt$lambda_5$1.c);
}
