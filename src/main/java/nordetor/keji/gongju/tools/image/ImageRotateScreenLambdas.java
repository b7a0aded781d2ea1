/*
 * Provides six composable lambda constants for reuse. Each is built exactly once at class
 * initialization from its own block object and an integer key that is distinct within the class.
 */
package nordetor.keji.gongju.tools.image;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Fields initialize top to bottom on first access to any of them. Each one only wraps an existing
 * block, so none depends on another being set first.
 */
public abstract class ImageRotateScreenLambdas {
    public static final ComposableLambda imageRotateLambda1 = ComposableLambdaKt.composableLambdaInstance(696032396, false, ComposableSingletons$ImageRotateScreenKt$lambda_1$1.instance);

    public static final ComposableLambda imageRotateLambda2 = ComposableLambdaKt.composableLambdaInstance(1827556405, false, ComposableSingletons$ImageRotateScreenKt$lambda_2$1.instance);

    public static final ComposableLambda imageRotateLambda3 = ComposableLambdaKt.composableLambdaInstance(1996700180, false, ComposableSingletons$ImageRotateScreenKt$lambda_3$1.instance);

    public static final ComposableLambda imageRotateLambda4 = ComposableLambdaKt.composableLambdaInstance(-2129123341, false, ComposableSingletons$ImageRotateScreenKt$lambda_4$1.instance);

    /**
     * Key values are opaque identifiers passed straight to the runtime. Changing one alters the
     * group key under which that lambda's content is recorded in composition.
     */
    public static final ComposableLambda imageRotateLambda5 = ComposableLambdaKt.composableLambdaInstance(-1959979566, false, ComposableSingletons$ImageRotateScreenKt$lambda_5$1.instance);

    public static final ComposableLambda imageRotateLambda6 = ComposableLambdaKt.composableLambdaInstance(-1790835791, false, ComposableSingletons$ImageRotateScreenKt$lambda_6$1.instance);
}
