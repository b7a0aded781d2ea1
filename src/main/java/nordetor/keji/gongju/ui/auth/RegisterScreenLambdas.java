/*
 * Builds nine composable lambdas once, in field order during class initialization, and exposes
 * them as constants; each wraps the c block of the like-numbered
 * ComposableSingletons$RegisterScreenKt class.
 */
package nordetor.keji.gongju.ui.auth;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RegisterScreenLambdas {
    /**
     * Because this one instance is reused across recompositions, a parameter that receives it
     * compares equal to its previous value, so Compose can skip the receiving call when nothing
     * else changed.
     */
    public static final ComposableLambda registerLambda1 = ComposableLambdaKt.composableLambdaInstance(-1241268144, false, ComposableSingletons$RegisterScreenKt$lambda_1$1.c);
    public static final ComposableLambda registerLambda2 = ComposableLambdaKt.composableLambdaInstance(342849425, false, ComposableSingletons$RegisterScreenKt$lambda_2$1.c);
    public static final ComposableLambda registerLambda3 = ComposableLambdaKt.composableLambdaInstance(2076073999, false, ComposableSingletons$RegisterScreenKt$lambda_3$1.c);
    public static final ComposableLambda registerLambda4 = ComposableLambdaKt.composableLambdaInstance(1900951697, false, ComposableSingletons$RegisterScreenKt$lambda_4$1.c);
    public static final ComposableLambda registerLambda5 = ComposableLambdaKt.composableLambdaInstance(-1884033224, false, ComposableSingletons$RegisterScreenKt$lambda_5$1.c);
    public static final ComposableLambda registerLambda6 = ComposableLambdaKt.composableLambdaInstance(1622126394, false, ComposableSingletons$RegisterScreenKt$lambda_6$1.c);
    public static final ComposableLambda registerLambda7 = ComposableLambdaKt.composableLambdaInstance(753825815, false, ComposableSingletons$RegisterScreenKt$lambda_7$1.c);
    public static final ComposableLambda registerLambda8 = ComposableLambdaKt.composableLambdaInstance(-34981863, false, ComposableSingletons$RegisterScreenKt$lambda_8$1.c);
    /**
     * composableLambdaInstance, unlike composableLambda, does not store the lambda in the
     * composition, which suits a block held in a static field; the key here differs from every
     * other key in the class.
     */
    public static final ComposableLambda registerLambda9 = ComposableLambdaKt.composableLambdaInstance(-947141556, false, ComposableSingletons$RegisterScreenKt$lambda_9$1.c);
}
