/*
 * Keeps three composable lambdas as shared constants, each initialized once from its own block
 * when the class first loads.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class YamlFormatterScreenLambdas {

    /**
     * The integer argument is the group key; false turns off tracking for this instance.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(-1596320240, false, ComposableSingletons$YamlFormatterScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-720963231, false, ComposableSingletons$YamlFormatterScreenKt$lambda_2$1.c);

    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(1569126398, false, ComposableSingletons$YamlFormatterScreenKt$lambda_3$1.c);
}
