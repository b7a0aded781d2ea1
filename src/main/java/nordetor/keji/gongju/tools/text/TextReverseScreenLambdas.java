/*
 * Keeps five composable lambdas as static final fields. The JVM creates them once, in declaration
 * order, when the class is first initialized, so every composition that reads a field reuses one
 * object.
 */
package nordetor.keji.gongju.tools.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextReverseScreenLambdas {
    /**
     * Wraps the block from a static INSTANCE field under a group key that none of the other four
     * fields share.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(307592028, false, ComposableSingletons$TextReverseScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-502190518, false, ComposableSingletons$TextReverseScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(88499585, false, ComposableSingletons$TextReverseScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1845706814, false, ComposableSingletons$TextReverseScreenKt$lambda_4$1.INSTANCE);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-842802419, false, ComposableSingletons$TextReverseScreenKt$lambda_5$1.INSTANCE);
}
