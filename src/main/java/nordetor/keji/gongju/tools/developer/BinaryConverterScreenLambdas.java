/*
 * Provides three composable lambdas as shared constants, each wrapping a separate block with its
 * own group key and tracked set to false.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and holding only static fields, so it cannot be instantiated directly and is used
 * through its constants.
 */
public abstract class BinaryConverterScreenLambdas {

    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(-364466729, false, ComposableSingletons$BinaryConverterScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-187847255, false, ComposableSingletons$BinaryConverterScreenKt$lambda_2$1.c);

    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(-448356713, false, ComposableSingletons$BinaryConverterScreenKt$lambda_3$1.c);
}
