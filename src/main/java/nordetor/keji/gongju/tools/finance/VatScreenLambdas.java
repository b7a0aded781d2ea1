/*
 * Provides five composable blocks for the Vat screen as shared static finals. The JVM builds them
 * once, in declaration order, the first time the class is used.
 */
package nordetor.keji.gongju.tools.finance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VatScreenLambdas {
    /**
     * Keep this key stable and distinct from the others, because Compose uses it to identify the
     * block's group across recompositions.
     */
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(572091335, false, ComposableSingletons$VatScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(569398768, false, ComposableSingletons$VatScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(2019110803, false, ComposableSingletons$VatScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(-1940996420, false, ComposableSingletons$VatScreenKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda lambda_5 = ComposableLambdaKt.composableLambdaInstance(-1573957147, false, ComposableSingletons$VatScreenKt$lambda_5$1.INSTANCE);
}
