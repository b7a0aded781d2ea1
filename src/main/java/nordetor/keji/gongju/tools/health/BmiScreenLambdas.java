/*
 * Keeps six composable blocks for the BMI screen. Each is created once at class initialization by
 * pairing an integer key with a singleton body, and callers read the fields directly because the
 * abstract class is never instantiated.
 */
package nordetor.keji.gongju.tools.health;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BmiScreenLambdas {
    /**
     * The false flag means the wrapper is not set up to track a replacement block.
     */
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(853685135, false, ComposableSingletons$BmiScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(1566883054, false, ComposableSingletons$BmiScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(89043718, false, ComposableSingletons$BmiScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(-1722523483, false, ComposableSingletons$BmiScreenKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda lambda_5 = ComposableLambdaKt.composableLambdaInstance(1004046873, false, ComposableSingletons$BmiScreenKt$lambda_5$1.INSTANCE);
    /**
     * The sixth block is built last; all six share a single static initializer, so reading any
     * field creates every one of them.
     */
    public static final ComposableLambda lambda_6 = ComposableLambdaKt.composableLambdaInstance(1212366610, false, ComposableSingletons$BmiScreenKt$lambda_6$1.INSTANCE);
}
