package nordetor.keji.gongju.tools.image

import androidx.activity.result.ActivityResultLauncher

private class OpenImagePicker(private val launcher: ActivityResultLauncher<String>) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
