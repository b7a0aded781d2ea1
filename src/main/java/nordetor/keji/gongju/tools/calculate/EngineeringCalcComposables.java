package nordetor.keji.gongju.tools.calculate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Twenty shared lambdas, lambda1 through lambda20. Each field wraps the singleton with the same
 * number, so lambda12 wraps lambda_12.
 */
public abstract class EngineeringCalcComposables {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;
    public static final ComposableLambda lambda13;
    public static final ComposableLambda lambda14;
    public static final ComposableLambda lambda15;
    public static final ComposableLambda lambda16;
    public static final ComposableLambda lambda17;
    public static final ComposableLambda lambda18;
    public static final ComposableLambda lambda19;
    public static final ComposableLambda lambda20;

    public EngineeringCalcComposables() {
    }

    static {
        // All instances are built once, in order, while the class initialises.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(895787327, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_1$1.INSTANCE);
        // A key may be negative. Only its stability and uniqueness matter to Compose.
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-48025994, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_2$1.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(370687414, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_3$1.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-395814611, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_4$1.INSTANCE);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-315149477, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_5$1.INSTANCE);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(-1129198530, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_6$1.INSTANCE);
        lambda7 = ComposableLambdaKt.composableLambdaInstance(-472179053, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_7$1.INSTANCE);
        lambda8 = ComposableLambdaKt.composableLambdaInstance(769430582, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_8$1.INSTANCE);
        lambda9 = ComposableLambdaKt.composableLambdaInstance(-231812607, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_9$1.INSTANCE);
        // Two-digit indices follow the same field-to-singleton pairing as the single-digit ones.
        lambda10 = ComposableLambdaKt.composableLambdaInstance(-1900120881, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_10$1.INSTANCE);
        lambda11 = ComposableLambdaKt.composableLambdaInstance(1146938310, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_11$1.INSTANCE);
        lambda12 = ComposableLambdaKt.composableLambdaInstance(923196907, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_12$1.INSTANCE);
        lambda13 = ComposableLambdaKt.composableLambdaInstance(-2130160754, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_13$1.INSTANCE);
        lambda14 = ComposableLambdaKt.composableLambdaInstance(-1106446619, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_14$1.INSTANCE);
        lambda15 = ComposableLambdaKt.composableLambdaInstance(1675733852, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_15$1.INSTANCE);
        lambda16 = ComposableLambdaKt.composableLambdaInstance(-449559346, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_16$1.INSTANCE);
        lambda17 = ComposableLambdaKt.composableLambdaInstance(1756215173, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_17$1.INSTANCE);
        lambda18 = ComposableLambdaKt.composableLambdaInstance(1108380906, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_18$1.INSTANCE);
        lambda19 = ComposableLambdaKt.composableLambdaInstance(-932294199, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_19$1.INSTANCE);
        // When adding an entry, declare the field above and give it a new key not used by any
        // other entry.
        lambda20 = ComposableLambdaKt.composableLambdaInstance(1804621612, false, ComposableSingletons$EngineeringCalcScreenKt$lambda_20$1.INSTANCE);
    }
}
