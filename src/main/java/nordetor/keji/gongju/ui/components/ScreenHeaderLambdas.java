/*
 * Provides three shared composable lambdas, each built once at class load by
 * composableLambdaInstance around the c block of the matching ComposableSingletons$ScreenHeaderKt
 * class, with a distinct key per field.
 */
package nordetor.keji.gongju.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenHeaderLambdas {
    public static final ComposableLambda headerLambda1 = ComposableLambdaKt.composableLambdaInstance(-501852777, false, ComposableSingletons$ScreenHeaderKt$lambda_1$1.c);
    public static final ComposableLambda headerLambda2 = ComposableLambdaKt.composableLambdaInstance(-153637769, false, ComposableSingletons$ScreenHeaderKt$lambda_2$1.c);
    public static final ComposableLambda headerLambda3 = ComposableLambdaKt.composableLambdaInstance(750628527, false, ComposableSingletons$ScreenHeaderKt$lambda_3$1.c);
}
