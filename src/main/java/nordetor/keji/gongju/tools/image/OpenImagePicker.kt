/*
 * Opens the system content picker, filtered to any image MIME type.
 */
package nordetor.keji.gongju.tools.image

import androidx.activity.result.ActivityResultLauncher

internal class OpenImagePicker(private val launcher: ActivityResultLauncher<String>) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
