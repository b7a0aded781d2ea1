/*
 * Supplies four shared composable lambdas. Each is created once in a static initializer and reused
 * by reference wherever the screen's content needs that block.
 */
package nordetor.keji.gongju.tools.image;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static fields, so it is never instantiated. Reading any field initializes all
 * four in declaration order.
 */
public abstract class GifMakerScreenLambdas {
    public static final ComposableLambda gifMakerLambda1 = ComposableLambdaKt.composableLambdaInstance(1190595138, false, ComposableSingletons$GifMakerScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda gifMakerLambda2 = ComposableLambdaKt.composableLambdaInstance(-1366923897, false, ComposableSingletons$GifMakerScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda gifMakerLambda3 = ComposableLambdaKt.composableLambdaInstance(991939210, false, ComposableSingletons$GifMakerScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda gifMakerLambda4 = ComposableLambdaKt.composableLambdaInstance(-1789961741, false, ComposableSingletons$GifMakerScreenKt$lambda_4$1.INSTANCE);
}
