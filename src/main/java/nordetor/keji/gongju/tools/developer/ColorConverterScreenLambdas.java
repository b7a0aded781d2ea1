/*
 * Exposes one composable lambda constant, created at class initialization with a fixed group key
 * and tracked set to false.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ColorConverterScreenLambdas {

    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(-1646269129, false, ComposableSingletons$ColorConverterScreenKt$lambda_1$1.c);
}
