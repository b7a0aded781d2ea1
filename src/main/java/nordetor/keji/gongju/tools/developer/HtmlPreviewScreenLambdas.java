/*
 * Holds one composable lambda as a static singleton, built once from its block with a fixed key
 * and tracked set to false.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HtmlPreviewScreenLambdas {

    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(145557596, false, ComposableSingletons$HtmlPreviewScreenKt$lambda_1$1.c);
}
