/*
 * Holds five composable lambdas in static final fields of an abstract class with no instance
 * members. Each is created once during class initialization, so every composition that reads a
 * field gets the same object.
 */
package nordetor.keji.gongju.tools.study;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HabitTrackerScreenLambdas {
    /**
     * Each of the five fields uses its own group key and sets tracked to false.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1277891184, false, ComposableSingletons$HabitTrackerScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-789844078, false, ComposableSingletons$HabitTrackerScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1042899223, false, ComposableSingletons$HabitTrackerScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-769955918, false, ComposableSingletons$HabitTrackerScreenKt$lambda_4$1.INSTANCE);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1459094624, false, ComposableSingletons$HabitTrackerScreenKt$lambda_5$1.INSTANCE);
}
