package nordetor.keji.gongju.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale

/** Explains why the camera permission is needed; a granted status never shows the rationale. */
@OptIn(ExperimentalPermissionsApi::class)
internal class CameraPermissionMessage(private val permissionState: PermissionState) {

    @Composable
    operator fun invoke() {
        // Reading status here makes the text recompose when the permission status changes,
        // switching between the two messages.
        Text(
            if (permissionState.status.shouldShowRationale) "此功能需要相机权限才能正常使用" else "请点击授权按钮以授予相机权限"
        )
    }
}
