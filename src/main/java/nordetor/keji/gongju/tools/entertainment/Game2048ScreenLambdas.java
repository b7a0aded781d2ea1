/*
 * Holds five shared composable content blocks for the 2048 game screen, each built once when the
 * class is first loaded and then reused by every caller instead of being recreated on each
 * recomposition.
 */
package nordetor.keji.gongju.tools.entertainment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class Game2048ScreenLambdas {
    /**
     * Each field passes a fixed group key, a tracked flag of false and a singleton block; keep the
     * key unchanged so composition identity stays stable.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-421444597, false, ComposableSingletons$Game2048ScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1650157863, false, ComposableSingletons$Game2048ScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-94474160, false, ComposableSingletons$Game2048ScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-265313617, false, ComposableSingletons$Game2048ScreenKt$lambda_4$1.INSTANCE);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1735351743, false, ComposableSingletons$Game2048ScreenKt$lambda_5$1.INSTANCE);
}
