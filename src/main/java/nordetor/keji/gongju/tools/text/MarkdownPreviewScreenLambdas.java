/*
 * Keeps one composable lambda in a static final field, so the same instance is reused on every
 * read.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MarkdownPreviewScreenLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-571158284, false, ComposableSingletons$MarkdownPreviewScreenKt$lambda_1$1.INSTANCE);
}
