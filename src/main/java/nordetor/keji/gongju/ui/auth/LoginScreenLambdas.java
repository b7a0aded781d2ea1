/*
 * Keeps seven composable lambdas as shared constants, each made by composableLambdaInstance around
 * the block object c of the matching numbered ComposableSingletons$LoginScreenKt class, so callers
 * reuse one instance per block instead of allocating a lambda on each composition.
 */
package nordetor.keji.gongju.ui.auth;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LoginScreenLambdas {
    /**
     * The int argument is the key of the group Compose opens when this lambda runs, and false
     * makes the lambda untracked; every field in this class uses its own key.
     */
    public static final ComposableLambda loginLambda1 = ComposableLambdaKt.composableLambdaInstance(1110436964, false, ComposableSingletons$LoginScreenKt$lambda_1$1.c);
    public static final ComposableLambda loginLambda2 = ComposableLambdaKt.composableLambdaInstance(1820485733, false, ComposableSingletons$LoginScreenKt$lambda_2$1.c);
    public static final ComposableLambda loginLambda3 = ComposableLambdaKt.composableLambdaInstance(-1856960669, false, ComposableSingletons$LoginScreenKt$lambda_3$1.c);
    public static final ComposableLambda loginLambda4 = ComposableLambdaKt.composableLambdaInstance(-2084181659, false, ComposableSingletons$LoginScreenKt$lambda_4$1.c);
    public static final ComposableLambda loginLambda5 = ComposableLambdaKt.composableLambdaInstance(1942448460, false, ComposableSingletons$LoginScreenKt$lambda_5$1.c);
    public static final ComposableLambda loginLambda6 = ComposableLambdaKt.composableLambdaInstance(-1668558130, false, ComposableSingletons$LoginScreenKt$lambda_6$1.c);
    public static final ComposableLambda loginLambda7 = ComposableLambdaKt.composableLambdaInstance(186228064, false, ComposableSingletons$LoginScreenKt$lambda_7$1.c);
}
