/*
 * Stores two prebuilt composable lambdas in static final fields; they are created once, in
 * declaration order, when the class first loads.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class Base64ScreenLambdas {

    /**
     * The integer is this lambda's group key.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(591827900, false, ComposableSingletons$Base64ScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(409305124, false, ComposableSingletons$Base64ScreenKt$lambda_2$1.c);
}
