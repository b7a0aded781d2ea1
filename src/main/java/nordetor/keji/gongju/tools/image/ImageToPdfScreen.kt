package nordetor.keji.gongju.tools.image

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.io.File
import java.io.FileOutputStream
import unnamed.ColorPalette

/**
 * Writes one PDF page per image, each page the image's own size, and saves the file to
 * Download/NordeTorTools (API 29+) or the public Download folder.
 */
private fun writePdf(context: Context, images: List<Bitmap>) {
    val document = PdfDocument()
    try {
        images.forEachIndexed { index, bitmap ->
            val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, index + 1).create())
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            document.finishPage(page)
        }
        val name = "images_${System.currentTimeMillis()}.pdf"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/NordeTorTools")
            }
            val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            uri?.let { context.contentResolver.openOutputStream(it)?.use { out -> document.writeTo(out) } }
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
            FileOutputStream(File(dir, name)).use { document.writeTo(it) }
        }
    } finally {
        document.close()
    }
}

/** 图片转 PDF：添加多张图片，每张一页合成 PDF 并保存到下载目录。 */
@Composable
fun ImageToPdfScreen() {
    val context = LocalContext.current
    val images = remember { mutableStateOf<List<Bitmap>>(emptyList()) }
    val status = remember { mutableStateOf("") }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        images.value = images.value + uris.mapNotNull { uri ->
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
        status.value = "已选择 ${images.value.size} 张图片"
    }

    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(12.dp)) {
        Button(
            onClick = { launcher.launch("image/*") },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary),
            content = ImageToPdfAddLabel.instance
        )
        if (images.value.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(images.value) { index, bitmap ->
                    Image(bitmap.asImageBitmap(), "第${index + 1}页", Modifier.size(80.dp), contentScale = ContentScale.Crop)
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(
                onClick = {
                    status.value = try {
                        writePdf(context, images.value)
                        "PDF已生成: ${images.value.size} 页\n已保存到下载目录"
                    } catch (e: Exception) {
                        "生成失败: ${e.message}"
                    }
                },
                modifier = Modifier.weight(1f),
                enabled = images.value.isNotEmpty(),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) { Text("生成PDF", color = Color.White) }
            OutlinedButton(onClick = { images.value = emptyList(); status.value = "" }, modifier = Modifier.weight(1f)) { Text("清空") }
        }
        if (status.value.isNotEmpty()) {
            Card(Modifier.fillMaxWidth()) { Text(status.value, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
