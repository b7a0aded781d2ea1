/*
 * Holds four composable lambdas as static final fields, each built once at class initialization.
 * The abstract class has no instance members and only carries them.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SimplifyScreenLambdas {
    /**
     * Every field here pairs a distinct group key with tracked set to false and a block read from
     * a static INSTANCE field.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(291974140, false, ComposableSingletons$SimplifyScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(2028415338, false, ComposableSingletons$SimplifyScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(491247073, false, ComposableSingletons$SimplifyScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1740675987, false, ComposableSingletons$SimplifyScreenKt$lambda_4$1.INSTANCE);
}
