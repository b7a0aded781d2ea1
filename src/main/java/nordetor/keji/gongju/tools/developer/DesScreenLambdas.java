/*
 * Collects four composable lambdas as static final constants, each created once when the class
 * initializes and shared by every later reader.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DesScreenLambdas {

    /**
     * The first argument is the group key Compose uses to identify this lambda's content in
     * composition.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(-135276710, false, ComposableSingletons$DesScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(402146371, false, ComposableSingletons$DesScreenKt$lambda_2$1.c);

    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(402483564, false, ComposableSingletons$DesScreenKt$lambda_3$1.c);

    public static final ComposableLambda content4 = ComposableLambdaKt.composableLambdaInstance(164754272, false, ComposableSingletons$DesScreenKt$lambda_4$1.c);
}
