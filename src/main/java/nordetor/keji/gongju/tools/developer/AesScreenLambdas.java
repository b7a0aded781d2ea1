/*
 * Keeps four composable lambdas as static singletons, built together when the class initializes
 * and reused by every composition instead of being reallocated.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AesScreenLambdas {

    /**
     * Each instance pairs a fixed group key with tracked set to false and its own block; editing a
     * key changes the group identity Compose sees.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(-1853359136, false, ComposableSingletons$AesScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-1315936055, false, ComposableSingletons$AesScreenKt$lambda_2$1.c);

    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(-1315598862, false, ComposableSingletons$AesScreenKt$lambda_3$1.c);

    public static final ComposableLambda content4 = ComposableLambdaKt.composableLambdaInstance(-1553328154, false, ComposableSingletons$AesScreenKt$lambda_4$1.c);
}
