/*
 * Stores nine composable lambdas created once when the class initializes, each around the c block
 * of a numbered ComposableSingletons$PermissionHandlerKt class. RequestCameraPermission in this
 * package passes permissionLambda3 and permissionLambda4 straight into its AlertDialog.
 */
package nordetor.keji.gongju.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PermissionHandlerLambdas {
    public static final ComposableLambda permissionLambda1 = ComposableLambdaKt.composableLambdaInstance(-1296432303, false, ComposableSingletons$PermissionHandlerKt$lambda_1$1.c);
    public static final ComposableLambda permissionLambda2 = ComposableLambdaKt.composableLambdaInstance(1381094543, false, ComposableSingletons$PermissionHandlerKt$lambda_2$1.c);
    /**
     * Fills the dialog's dismissButton slot. As a static constant it is the same instance on every
     * recomposition, unlike the confirm and text lambdas, which are remembered per composition
     * because they capture permissionState.
     */
    public static final ComposableLambda permissionLambda3 = ComposableLambdaKt.composableLambdaInstance(-1361710612, false, ComposableSingletons$PermissionHandlerKt$lambda_3$1.c);
    /**
     * Fills the dialog's title slot; like the others it is untracked and built once.
     */
    public static final ComposableLambda permissionLambda4 = ComposableLambdaKt.composableLambdaInstance(1315816234, false, ComposableSingletons$PermissionHandlerKt$lambda_4$1.c);
    public static final ComposableLambda permissionLambda5 = ComposableLambdaKt.composableLambdaInstance(1671163047, false, ComposableSingletons$PermissionHandlerKt$lambda_5$1.c);
    public static final ComposableLambda permissionLambda6 = ComposableLambdaKt.composableLambdaInstance(-1224850647, false, ComposableSingletons$PermissionHandlerKt$lambda_6$1.c);
    public static final ComposableLambda permissionLambda7 = ComposableLambdaKt.composableLambdaInstance(-352464532, false, ComposableSingletons$PermissionHandlerKt$lambda_7$1.c);
    public static final ComposableLambda permissionLambda8 = ComposableLambdaKt.composableLambdaInstance(1046489070, false, ComposableSingletons$PermissionHandlerKt$lambda_8$1.c);
    public static final ComposableLambda permissionLambda9 = ComposableLambdaKt.composableLambdaInstance(-401517777, false, ComposableSingletons$PermissionHandlerKt$lambda_9$1.c);
}
