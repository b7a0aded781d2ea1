/*
 * RequestCameraPermission chooses between the caller's content and a dialog. It reads a value from
 * the state returned by com.google.accompanist.permissions.a.a and runs onGranted when that value
 * equals Jj.a. Any other value shows a Material3 AlertDialog whose confirm button and text lambdas
 * capture that state. Its dismiss button and title come from PermissionHandlerLambdas.
 */
package nordetor.keji.gongju.ui.components;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import unnamed.Jj;
import unnamed.Kj;
import unnamed.hc;
import unnamed.ph;
import unnamed.se;

public abstract class PermissionHandlerKt {
    public static final void RequestCameraPermission(hc onGranted, Composer composer, int i) {
        se.g(onGranted, "onGranted");
        Composer startRestartGroup = composer.startRestartGroup(-1572704174);
        int dirty = i;
        // Bits 1 to 3 of i (mask 14) carry the change state of onGranted; when the caller left
        // them zero, changedInstance decides, setting 4 for changed or 2 for same.
        if ((i & 14) == 0) {
            dirty |= startRestartGroup.changedInstance(onGranted) ? 4 : 2;
        }
        // The body is skipped only when onGranted is unchanged and no force bit is set. For
        // example, i = 0 with the same instance gives dirty 2, and 2 & 11 = 2, so it may skip. A
        // new instance gives dirty 4, and 4 & 11 = 0, so the body runs.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1572704174, dirty, -1, "nordetor.keji.gongju.ui.components.RequestCameraPermission (PermissionHandler.kt:16)");
            }
            ph permissionState = com.google.accompanist.permissions.a.a(startRestartGroup);
            Kj permissionStatus = (Kj) permissionState.d.getValue();
            se.g(permissionStatus, "<this>");
            // Each branch opens a replaceable group under its own key, so switching between
            // content and dialog replaces the slots instead of reusing the other branch's.
            if (permissionStatus.equals(Jj.a)) {
                startRestartGroup.startReplaceableGroup(2022668416);
                onGranted.invoke(startRestartGroup, dirty & 14);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(2022668449);
                // Arguments follow the AlertDialog slot order (onDismissRequest, confirmButton,
                // modifier, dismissButton, icon, title, text, ...). The two composableLambda calls
                // are remembered as tracked because they capture permissionState.
                AndroidAlertDialog_androidKt.AlertDialog_Oix01E0(PermissionHandlerKt$RequestCameraPermission$1.c, ComposableLambdaKt.composableLambda(startRestartGroup, 255729838, true, new PermissionHandlerKt$RequestCameraPermission$2(permissionState)), null, PermissionHandlerLambdas.permissionLambda3, null, PermissionHandlerLambdas.permissionLambda4, ComposableLambdaKt.composableLambda(startRestartGroup, -1640387639, true, new PermissionHandlerKt$RequestCameraPermission$3(permissionState)), null, 0L, 0L, 0L, 0L, 0.0f, null, startRestartGroup, 1772598, 0, 16276);
                startRestartGroup.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // endRestartGroup returns null when the scope was not read from; otherwise the
            // registered lambda re-runs this function with onGranted and the original i, not
            // dirty.
            endRestartGroup.updateScope(new PermissionHandlerKt$RequestCameraPermission$4(onGranted, i));
        }
    }
}
