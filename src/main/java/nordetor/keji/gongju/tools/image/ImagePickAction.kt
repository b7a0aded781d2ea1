package nordetor.keji.gongju.tools.image

import androidx.activity.result.ActivityResultLauncher

class ImagePickAction(private val launcher: ActivityResultLauncher<String>) {

    /**
     * Opens the picker for any image MIME type. The chosen Uri arrives in the launcher's callback.
     */
    operator fun invoke() {
        launcher.launch("image/*")
    }
}
