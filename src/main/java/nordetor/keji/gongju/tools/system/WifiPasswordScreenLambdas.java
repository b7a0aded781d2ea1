/*
 * Exposes one composable lambda through a static final field, and the abstract class only carries
 * this field.
 */
package nordetor.keji.gongju.tools.system;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WifiPasswordScreenLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1339847324, false, ComposableSingletons$WifiPasswordScreenKt$lambda_1$1.INSTANCE);
}
