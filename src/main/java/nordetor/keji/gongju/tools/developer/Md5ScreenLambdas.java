/*
 * Keeps two composable lambdas as static final singletons, created once at class load with fixed
 * keys and tracked set to false, then shared.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class Md5ScreenLambdas {

    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(319099802, false, ComposableSingletons$Md5ScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(928909675, false, ComposableSingletons$Md5ScreenKt$lambda_2$1.c);
}
