/*
 * Defines four composable lambdas as static final singletons, created together when the class
 * initializes and reused by every composition afterwards.
 */
package nordetor.keji.gongju.tools.developer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class XmlFormatterScreenLambdas {

    /**
     * Each instance gets a distinct group key and tracked set to false; altering a key changes the
     * group identity Compose records.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(-142815474, false, ComposableSingletons$XmlFormatterScreenKt$lambda_1$1.c);

    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-1802002501, false, ComposableSingletons$XmlFormatterScreenKt$lambda_2$1.c);

    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(211746020, false, ComposableSingletons$XmlFormatterScreenKt$lambda_3$1.c);

    public static final ComposableLambda content4 = ComposableLambdaKt.composableLambdaInstance(3495036, false, ComposableSingletons$XmlFormatterScreenKt$lambda_4$1.c);
}
