/*
 * Holds two composable lambdas as static final fields, each built once at class initialization.
 */
package nordetor.keji.gongju.tools.password;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PasswordGeneratorScreenLambdas {
    /**
     * The first argument is the group key, and it differs from the key of lambda2.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1266027813, false, ComposableSingletons$PasswordGeneratorScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-2004728808, false, ComposableSingletons$PasswordGeneratorScreenKt$lambda_2$1.INSTANCE);
}
