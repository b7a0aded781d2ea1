package nordetor.keji.gongju;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas, each built once at class load and reused by every caller.
 */
public abstract class MainActivityComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;

    public MainActivityComposables() {
    }

    static {
        // Compose treats the int key as the group identity. Keep each key fixed and distinct from
        // the others.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(2018689666, false, ComposableSingletons$MainActivityKt$lambda_1$1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(36113533, false, ComposableSingletons$MainActivityKt$lambda_2$1.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(778311512, false, ComposableSingletons$MainActivityKt$lambda_3$1.INSTANCE);
    }
}
