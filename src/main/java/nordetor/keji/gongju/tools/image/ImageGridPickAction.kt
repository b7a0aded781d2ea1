/*
 * A no-argument function object, so it can be handed straight to a click handler; the chosen Uri
 * arrives wherever the launcher was registered.
 */
package nordetor.keji.gongju.tools.image

import androidx.activity.result.ActivityResultLauncher

// 选图：启动系统图片选择器（image/* MIME），所选 Uri 由 ImageGridPickHandler 处理。
internal class ImageGridPickAction(
    private val launcher: ActivityResultLauncher<String>,
) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
