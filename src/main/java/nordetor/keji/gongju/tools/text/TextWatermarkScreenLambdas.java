/*
 * Keeps five composable lambdas as static final fields, each built once during class
 * initialization and then shared by every composition that reads it.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextWatermarkScreenLambdas {
    /**
     * Wraps its static INSTANCE block under a group key distinct from the other four. Tracked is
     * false because the final field never changes.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1718475108, false, ComposableSingletons$TextWatermarkScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1189719699, false, ComposableSingletons$TextWatermarkScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-314658166, false, ComposableSingletons$TextWatermarkScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(2013754945, false, ComposableSingletons$TextWatermarkScreenKt$lambda_4$1.INSTANCE);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(846677453, false, ComposableSingletons$TextWatermarkScreenKt$lambda_5$1.INSTANCE);
}
