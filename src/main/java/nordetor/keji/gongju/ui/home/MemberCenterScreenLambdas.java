/*
 * Collects six composable lambdas that are created once during class initialization and shared
 * afterwards. Each wraps the c block of the like-numbered
 * ComposableSingletons$MemberCenterScreenKt class under its own key.
 */
package nordetor.keji.gongju.ui.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MemberCenterScreenLambdas {
    /**
     * Passing this constant where a composable parameter is expected keeps the argument equal
     * between recompositions, which lets Compose skip that call if its other inputs are also
     * unchanged.
     */
    public static final ComposableLambda memberLambda1 = ComposableLambdaKt.composableLambdaInstance(1886080040, false, ComposableSingletons$MemberCenterScreenKt$lambda_1$1.c);
    public static final ComposableLambda memberLambda2 = ComposableLambdaKt.composableLambdaInstance(-188153114, false, ComposableSingletons$MemberCenterScreenKt$lambda_2$1.c);
    public static final ComposableLambda memberLambda3 = ComposableLambdaKt.composableLambdaInstance(1542852417, false, ComposableSingletons$MemberCenterScreenKt$lambda_3$1.c);
    public static final ComposableLambda memberLambda4 = ComposableLambdaKt.composableLambdaInstance(-1904953223, false, ComposableSingletons$MemberCenterScreenKt$lambda_4$1.c);
    public static final ComposableLambda memberLambda5 = ComposableLambdaKt.composableLambdaInstance(391153978, false, ComposableSingletons$MemberCenterScreenKt$lambda_5$1.c);
    public static final ComposableLambda memberLambda6 = ComposableLambdaKt.composableLambdaInstance(-1140798711, false, ComposableSingletons$MemberCenterScreenKt$lambda_6$1.c);
}
