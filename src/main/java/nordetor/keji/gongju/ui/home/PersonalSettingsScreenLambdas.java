/*
 * Groups twelve composable lambdas as static final fields, each created once by
 * composableLambdaInstance around the c block of the matching numbered
 * ComposableSingletons$PersonalSettingsScreenKt class. The false flag leaves each untracked, and
 * none is stored in a composition.
 */
package nordetor.keji.gongju.ui.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PersonalSettingsScreenLambdas {
    /**
     * The key is what Compose uses for the group opened when this lambda is invoked; each field in
     * this class has a key different from the rest.
     */
    public static final ComposableLambda settingsLambda1 = ComposableLambdaKt.composableLambdaInstance(384119367, false, ComposableSingletons$PersonalSettingsScreenKt$lambda_1$1.c);
    public static final ComposableLambda settingsLambda2 = ComposableLambdaKt.composableLambdaInstance(119471877, false, ComposableSingletons$PersonalSettingsScreenKt$lambda_2$1.c);
    public static final ComposableLambda settingsLambda3 = ComposableLambdaKt.composableLambdaInstance(-1667513760, false, ComposableSingletons$PersonalSettingsScreenKt$lambda_3$1.c);
    public static final ComposableLambda settingsLambda4 = ComposableLambdaKt.composableLambdaInstance(-702188827, false, ComposableSingletons$PersonalSettingsScreenKt$lambda_4$1.c);
    public static final ComposableLambda settingsLambda5 = ComposableLambdaKt.composableLambdaInstance(-1720921282, false, ComposableSingletons$PersonalSettingsScreenKt$lambda_5$1.c);
    public static final ComposableLambda settingsLambda6 = ComposableLambdaKt.composableLambdaInstance(1650878588, false, ComposableSingletons$PersonalSettingsScreenKt$lambda_6$1.c);
    public static final ComposableLambda settingsLambda7 = ComposableLambdaKt.composableLambdaInstance(-1950367465, false, ComposableSingletons$PersonalSettingsScreenKt$lambda_7$1.c);
    public static final ComposableLambda settingsLambda8 = ComposableLambdaKt.composableLambdaInstance(1377787686, false, ComposableSingletons$PersonalSettingsScreenKt$lambda_8$1.c);
    public static final ComposableLambda settingsLambda9 = ComposableLambdaKt.composableLambdaInstance(1834001551, false, ComposableSingletons$PersonalSettingsScreenKt$lambda_9$1.c);
    /**
     * The fields are initialized in declaration order when the class is first used, so this and
     * later lambdas exist before any caller can read them.
     */
    public static final ComposableLambda settingsLambda10 = ComposableLambdaKt.composableLambdaInstance(-1559897810, false, ComposableSingletons$PersonalSettingsScreenKt$lambda_10$1.c);
    public static final ComposableLambda settingsLambda11 = ComposableLambdaKt.composableLambdaInstance(1591376145, false, ComposableSingletons$PersonalSettingsScreenKt$lambda_11$1.c);
    /**
     * Like every field here, the block is fixed when the class is initialized, and all readers get
     * this single object.
     */
    public static final ComposableLambda settingsLambda12 = ComposableLambdaKt.composableLambdaInstance(1048443090, false, ComposableSingletons$PersonalSettingsScreenKt$lambda_12$1.c);
}
