/*
 * Defines four shared composable lambda constants; initialization runs once, top to bottom, the
 * first time a field of the class is read.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HmacScreenLambdas {

    /**
     * Passing false builds the instance without tracking; the block comes from its matching
     * singleton holder.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(2061326029, false, ComposableSingletons$HmacScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(1840589174, false, ComposableSingletons$HmacScreenKt$lambda_2$1.c);

    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(-1386872801, false, ComposableSingletons$HmacScreenKt$lambda_3$1.c);

    public static final ComposableLambda content4 = ComposableLambdaKt.composableLambdaInstance(-1562062798, false, ComposableSingletons$HmacScreenKt$lambda_4$1.c);
}
