package nordetor.keji.gongju;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SplashActivityComposables {
    public static final ComposableLambda lambda1;

    public SplashActivityComposables() {
    }

    static {
        // Built once at class load. Its key identifies the group to Compose and must not change.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1168207080, false, ComposableSingletons$SplashActivityKt$lambda_1$1.INSTANCE);
    }
}
