/*
 * Holds one composable block for the 15-puzzle screen, built once at class load and reused on
 * every recomposition.
 */
package nordetor.keji.gongju.tools.entertainment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class Puzzle15ScreenLambdas {
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1316570623, false, ComposableSingletons$Puzzle15ScreenKt$lambda_1$1.INSTANCE);
}
