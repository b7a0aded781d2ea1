/*
 * Keeps three composable lambdas in static final fields. Each factory call runs once, when the
 * class is first initialized.
 */
package nordetor.keji.gongju.tools.study;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SpacedRepetitionScreenLambdas {
    /**
     * Wraps the static INSTANCE block under its own group key, with tracked set to false.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1033404411, false, ComposableSingletons$SpacedRepetitionScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1890516196, false, ComposableSingletons$SpacedRepetitionScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(2035684142, false, ComposableSingletons$SpacedRepetitionScreenKt$lambda_3$1.INSTANCE);
}
