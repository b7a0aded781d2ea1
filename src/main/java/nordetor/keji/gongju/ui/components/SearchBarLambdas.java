/*
 * Holds one composable lambda, built once at class load around
 * ComposableSingletons$SearchBarKt$lambda_1$1.c, for reuse as a constant.
 */
package nordetor.keji.gongju.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SearchBarLambdas {
    public static final ComposableLambda searchBarLambda1 = ComposableLambdaKt.composableLambdaInstance(1157824378, false, ComposableSingletons$SearchBarKt$lambda_1$1.c);
}
