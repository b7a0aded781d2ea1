package nordetor.keji.gongju.tools.calculate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A single shared lambda, built at class load.
 */
public abstract class GeneticsComposables {
    public static final ComposableLambda lambda1;

    public GeneticsComposables() {
    }

    static {
        // Keep the key fixed so Compose sees the same group.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-722371485, false, ComposableSingletons$GeneticsScreenKt$lambda_1$1.INSTANCE);
    }
}
