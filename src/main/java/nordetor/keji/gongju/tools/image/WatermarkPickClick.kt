/*
 * Opens the picker through the launcher, requesting any image MIME type.
 */
package nordetor.keji.gongju.tools.image

import androidx.activity.result.ActivityResultLauncher

class WatermarkPickClick(
    private val launcher: ActivityResultLauncher<String>
) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
