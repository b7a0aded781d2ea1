/*
 * Keeps a composable content lambda and, when invoked during composition, passes it as
 * RequestCameraPermission's sole argument.
 */
package nordetor.keji.gongju.ui.components

import androidx.compose.runtime.Composable

/** Re-runs [RequestCameraPermission] with the captured content. */
internal class RequestCameraPermissionLambda4(private val onGranted: @Composable () -> Unit) {

    @Composable
    operator fun invoke() {
        RequestCameraPermission(onGranted)
    }
}
