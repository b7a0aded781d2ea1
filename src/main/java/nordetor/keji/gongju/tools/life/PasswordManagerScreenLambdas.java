/*
 * Provides eight composable lambda constants. Each wraps its own block under a fixed key and is
 * created once when the class initializes.
 */
package nordetor.keji.gongju.tools.life;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static final fields, so it serves as a holder and is never instantiated.
 */
public abstract class PasswordManagerScreenLambdas {
    /**
     * Every field passes false for the tracked flag, and each instance is returned as the same
     * object on every read.
     */
    public static final ComposableLambda passwordManagerLambda1 = ComposableLambdaKt.composableLambdaInstance(-70028151, false, ComposableSingletons$PasswordManagerScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda passwordManagerLambda2 = ComposableLambdaKt.composableLambdaInstance(-499686457, false, ComposableSingletons$PasswordManagerScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda passwordManagerLambda3 = ComposableLambdaKt.composableLambdaInstance(-374530718, false, ComposableSingletons$PasswordManagerScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda passwordManagerLambda4 = ComposableLambdaKt.composableLambdaInstance(1561933937, false, ComposableSingletons$PasswordManagerScreenKt$lambda_4$1.INSTANCE);

    public static final ComposableLambda passwordManagerLambda5 = ComposableLambdaKt.composableLambdaInstance(243984602, false, ComposableSingletons$PasswordManagerScreenKt$lambda_5$1.INSTANCE);

    public static final ComposableLambda passwordManagerLambda6 = ComposableLambdaKt.composableLambdaInstance(-183285127, false, ComposableSingletons$PasswordManagerScreenKt$lambda_6$1.INSTANCE);

    public static final ComposableLambda passwordManagerLambda7 = ComposableLambdaKt.composableLambdaInstance(-414631864, false, ComposableSingletons$PasswordManagerScreenKt$lambda_7$1.INSTANCE);

    /**
     * Fields initialize in textual order from 1 to 8. None reads another, so no field depends on
     * another being set first.
     */
    public static final ComposableLambda passwordManagerLambda8 = ComposableLambdaKt.composableLambdaInstance(-1004658759, false, ComposableSingletons$PasswordManagerScreenKt$lambda_8$1.INSTANCE);
}
