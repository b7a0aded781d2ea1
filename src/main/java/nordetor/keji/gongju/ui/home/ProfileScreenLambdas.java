/*
 * Defines nine composable lambdas as shared constants, each made once at class initialization
 * around the c block of the like-numbered ComposableSingletons$ProfileScreenKt class, so the same
 * instance is handed out on every composition.
 */
package nordetor.keji.gongju.ui.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfileScreenLambdas {
    /**
     * composableLambdaInstance builds the lambda outside any composition, with the given key for
     * its group and false for untracked, which suits a value held in a static field.
     */
    public static final ComposableLambda profileLambda1 = ComposableLambdaKt.composableLambdaInstance(-224591324, false, ComposableSingletons$ProfileScreenKt$lambda_1$1.c);
    public static final ComposableLambda profileLambda2 = ComposableLambdaKt.composableLambdaInstance(-892480120, false, ComposableSingletons$ProfileScreenKt$lambda_2$1.c);
    public static final ComposableLambda profileLambda3 = ComposableLambdaKt.composableLambdaInstance(140862586, false, ComposableSingletons$ProfileScreenKt$lambda_3$1.c);
    public static final ComposableLambda profileLambda4 = ComposableLambdaKt.composableLambdaInstance(-428328173, false, ComposableSingletons$ProfileScreenKt$lambda_4$1.c);
    public static final ComposableLambda profileLambda5 = ComposableLambdaKt.composableLambdaInstance(-1816669893, false, ComposableSingletons$ProfileScreenKt$lambda_5$1.c);
    public static final ComposableLambda profileLambda6 = ComposableLambdaKt.composableLambdaInstance(756294717, false, ComposableSingletons$ProfileScreenKt$lambda_6$1.c);
    public static final ComposableLambda profileLambda7 = ComposableLambdaKt.composableLambdaInstance(-991354814, false, ComposableSingletons$ProfileScreenKt$lambda_7$1.c);
    public static final ComposableLambda profileLambda8 = ComposableLambdaKt.composableLambdaInstance(451999637, false, ComposableSingletons$ProfileScreenKt$lambda_8$1.c);
    /**
     * Every key in this class differs from the others, keeping the groups these lambdas open
     * distinguishable when several appear in one screen.
     */
    public static final ComposableLambda profileLambda9 = ComposableLambdaKt.composableLambdaInstance(728347788, false, ComposableSingletons$ProfileScreenKt$lambda_9$1.c);
}
