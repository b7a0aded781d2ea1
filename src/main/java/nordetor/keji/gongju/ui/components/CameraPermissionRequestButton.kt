/*
 * Shows a text button that starts the system request for the given camera permission state. The
 * click lambda is remembered with the state object as its key, so recompositions reuse one lambda
 * until a different state instance is passed in.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

/** Button that launches the camera permission request. */
@OptIn(ExperimentalPermissionsApi::class)
internal class CameraPermissionRequestButton(private val permissionState: PermissionState) {

    @Composable
    operator fun invoke() {
        // Throws IllegalStateException when no ActivityResultLauncher is attached yet
        val onClick = remember(permissionState) { { permissionState.launchPermissionRequest() } }
        TextButton(onClick = onClick) {
            Text("授权")
        }
    }
}
