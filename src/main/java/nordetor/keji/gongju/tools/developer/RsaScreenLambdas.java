/*
 * Bundles six composable lambdas as static final singletons, created in declaration order during
 * class initialization and reused afterwards. Each one wraps a different block and carries its own
 * distinct group key, with tracked set to false throughout.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static fields, so it cannot be instantiated directly.
 */
public abstract class RsaScreenLambdas {

    /**
     * The leading integer is the group key for this instance.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(856605055, false, ComposableSingletons$RsaScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-1737204988, false, ComposableSingletons$RsaScreenKt$lambda_2$1.c);

    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(579885805, false, ComposableSingletons$RsaScreenKt$lambda_3$1.c);

    public static final ComposableLambda content4 = ComposableLambdaKt.composableLambdaInstance(-1499812889, false, ComposableSingletons$RsaScreenKt$lambda_4$1.c);

    public static final ComposableLambda content5 = ComposableLambdaKt.composableLambdaInstance(-1499475696, false, ComposableSingletons$RsaScreenKt$lambda_5$1.c);

    public static final ComposableLambda content6 = ComposableLambdaKt.composableLambdaInstance(-2000016147, false, ComposableSingletons$RsaScreenKt$lambda_6$1.c);
}
