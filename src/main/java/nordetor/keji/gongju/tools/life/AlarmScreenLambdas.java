/*
 * Holds ten composable lambda constants for reuse. Each wraps its block with a fixed key and is
 * created once during class initialization.
 */
package nordetor.keji.gongju.tools.life;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and holding only static fields, so it is used purely as a namespace and never
 * constructed.
 */
public abstract class AlarmScreenLambdas {
    public static final ComposableLambda alarmLambda1 = ComposableLambdaKt.composableLambdaInstance(-867414373, false, ComposableSingletons$AlarmScreenKt$lambda_1$1.INSTANCE);

    /**
     * Declared second, so alarmLambda10 is built before alarmLambda2. Order does not matter here
     * because no initializer reads another field.
     */
    public static final ComposableLambda alarmLambda10 = ComposableLambdaKt.composableLambdaInstance(-946545731, false, ComposableSingletons$AlarmScreenKt$lambda_10$1.INSTANCE);

    public static final ComposableLambda alarmLambda2 = ComposableLambdaKt.composableLambdaInstance(-1982171422, false, ComposableSingletons$AlarmScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda alarmLambda3 = ComposableLambdaKt.composableLambdaInstance(1440012934, false, ComposableSingletons$AlarmScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda alarmLambda4 = ComposableLambdaKt.composableLambdaInstance(-97939530, false, ComposableSingletons$AlarmScreenKt$lambda_4$1.INSTANCE);

    public static final ComposableLambda alarmLambda5 = ComposableLambdaKt.composableLambdaInstance(2016319917, false, ComposableSingletons$AlarmScreenKt$lambda_5$1.INSTANCE);

    /**
     * Negative keys such as this one are ordinary int values and are passed through unchanged,
     * like the positive ones.
     */
    public static final ComposableLambda alarmLambda6 = ComposableLambdaKt.composableLambdaInstance(-996986451, false, ComposableSingletons$AlarmScreenKt$lambda_6$1.INSTANCE);

    public static final ComposableLambda alarmLambda7 = ComposableLambdaKt.composableLambdaInstance(-713188892, false, ComposableSingletons$AlarmScreenKt$lambda_7$1.INSTANCE);

    public static final ComposableLambda alarmLambda8 = ComposableLambdaKt.composableLambdaInstance(-650443401, false, ComposableSingletons$AlarmScreenKt$lambda_8$1.INSTANCE);

    /**
     * Reading any one of these fields forces all ten to be created, because static initializers
     * run together in textual order.
     */
    public static final ComposableLambda alarmLambda9 = ComposableLambdaKt.composableLambdaInstance(-222754002, false, ComposableSingletons$AlarmScreenKt$lambda_9$1.INSTANCE);
}
