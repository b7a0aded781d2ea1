package nordetor.keji.gongju.tools.calculate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Eight shared lambdas. Field lambdaN always wraps lambda_N from the matching singleton class.
 */
public abstract class BodyFatComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;

    public BodyFatComposables() {
    }

    static {
        // Each key names its group to Compose. Changing one makes Compose treat it as a new group.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-326571389, false, ComposableSingletons$BodyFatScreenKt$lambda_1$1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-357016980, false, ComposableSingletons$BodyFatScreenKt$lambda_2$1.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-106915701, false, ComposableSingletons$BodyFatScreenKt$lambda_3$1.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(143185578, false, ComposableSingletons$BodyFatScreenKt$lambda_4$1.INSTANCE);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(393286857, false, ComposableSingletons$BodyFatScreenKt$lambda_5$1.INSTANCE);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(643388136, false, ComposableSingletons$BodyFatScreenKt$lambda_6$1.INSTANCE);
        lambda7 = ComposableLambdaKt.composableLambdaInstance(893489415, false, ComposableSingletons$BodyFatScreenKt$lambda_7$1.INSTANCE);
        // The last key breaks the even spacing of the keys before it. Leave it as it stands,
        // because the keys only need to be fixed and distinct.
        lambda8 = ComposableLambdaKt.composableLambdaInstance(1407045205, false, ComposableSingletons$BodyFatScreenKt$lambda_8$1.INSTANCE);
    }
}
