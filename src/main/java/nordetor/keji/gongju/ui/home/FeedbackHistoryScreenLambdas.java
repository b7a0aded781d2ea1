/*
 * Exposes three composable lambdas as static constants, each wrapping the c block of a numbered
 * ComposableSingletons$FeedbackHistoryScreenKt class, so repeated compositions pass identical
 * instances rather than new ones.
 */
package nordetor.keji.gongju.ui.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FeedbackHistoryScreenLambdas {
    public static final ComposableLambda feedbackLambda1 = ComposableLambdaKt.composableLambdaInstance(421906179, false, ComposableSingletons$FeedbackHistoryScreenKt$lambda_1$1.c);
    public static final ComposableLambda feedbackLambda2 = ComposableLambdaKt.composableLambdaInstance(1131954948, false, ComposableSingletons$FeedbackHistoryScreenKt$lambda_2$1.c);
    public static final ComposableLambda feedbackLambda3 = ComposableLambdaKt.composableLambdaInstance(1504083733, false, ComposableSingletons$FeedbackHistoryScreenKt$lambda_3$1.c);
}
