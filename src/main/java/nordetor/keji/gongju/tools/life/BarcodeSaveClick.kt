package nordetor.keji.gongju.tools.life

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * 条形码生成 - 保存到相册按钮点击回调工厂
 *
 * 将生成的条形码保存为 PNG 图片到系统相册。
 *
 * 保存流程：
 *   1. 构建 ContentValues 描述图片元数据（文件名、MIME、存储路径）
 *   2. 通过 MediaStore ContentResolver 插入记录，获取输出 URI
 *   3. 使用 OutputStream 将 Bitmap 的 PNG 数据写入文件
 *
 * 仅在 barcodeBitmap 非空时执行，空时不做任何操作。
 * 保存流程结束后显示 Toast "条形码已保存到相册"，出错时显示错误信息。
 *
 * @param context Android 上下文，用于获取 ContentResolver 和 Toast
 * @param barcodeBitmap 生成的条形码位图（MutableState），非空时可保存
 * @return 点击回调的无参 lambda
 */
fun barcodeSaveClick(
    context: Context,
    barcodeBitmap: MutableState<Bitmap?>
): () -> Unit = {
    barcodeBitmap.value?.let { bitmap ->
        try {
            // 构建文件元数据：文件名使用时间戳保证唯一性
            val contentValues = android.content.ContentValues().apply {
                // A millisecond timestamp gives each save its own display name.
                put(
                    android.provider.MediaStore.MediaColumns.DISPLAY_NAME,
                    "barcode_${System.currentTimeMillis()}.png"
                )
                put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/png")
                // Android 10+ 使用 RELATIVE_PATH 指定存储目录
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    // Android 10 (API 29) added RELATIVE_PATH. On older versions it is not set,
                    // and the default images location applies.
                    put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/ExampleApp")
                }
            }
            // 通过 MediaStore 写入文件
            val resolver = context.contentResolver
            val uri = resolver.insert(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            val saved = uri?.let {
                // If insert or openOutputStream returns null, nothing is written. use closes the
                // stream even if compress throws. PNG is lossless, so the quality value 100 has no
                // effect.
                resolver.openOutputStream(it)?.use { stream ->
                    bitmap.compress(
                        android.graphics.Bitmap.CompressFormat.PNG,
                        100,
                        stream
                    )
                }
            }
            if (saved == true) {
                Toast.makeText(context, "条形码已保存到相册", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Failures from insert, opening the stream or compress all end here. The bitmap state
            // is left unchanged.
            Toast.makeText(context, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
