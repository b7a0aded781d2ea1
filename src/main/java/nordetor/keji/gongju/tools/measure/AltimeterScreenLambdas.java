/*
 * Holds one composable lambda in a static final field, built once when the class first initializes
 * and then reused by every caller.
 */
package nordetor.keji.gongju.tools.measure;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AltimeterScreenLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1693462740, false, ComposableSingletons$AltimeterScreenKt$lambda_1$1.INSTANCE);
}
