package nordetor.keji.gongju.ui.components

import android.Manifest
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

/** Shows onGranted once the camera permission is granted; until then a dialog asks for it. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestCameraPermission(onGranted: @Composable () -> Unit) {
    val permissionState = rememberPermissionState(Manifest.permission.CAMERA)
    if (permissionState.status.isGranted) {
        onGranted()
    } else {
        AlertDialog(
            onDismissRequest = PermissionDialogNoOp,
            confirmButton = { CameraPermissionRequestButton(permissionState)() },
            dismissButton = { TextButton(onClick = PermissionDialogNoOp) { Text("取消") } },
            title = { Text("需要相机权限") },
            text = { CameraPermissionMessage(permissionState)() }
        )
    }
}
