/*
 * Wraps a single block in a composable lambda stored as a static final field, so all callers share
 * one instance.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ColorPickerScreenLambdas {

    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(-965829493, false, ComposableSingletons$ColorPickerScreenKt$lambda_1$1.c);
}
