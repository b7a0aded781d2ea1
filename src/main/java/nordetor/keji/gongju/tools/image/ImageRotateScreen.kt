package nordetor.keji.gongju.tools.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** 图片旋转：选图后顺/逆时针旋转、旋转 180°、水平或垂直翻转，结果存入相册。 */
@Composable
fun ImageRotateScreen() {
    val context = LocalContext.current
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@rememberLauncherForActivityResult
        bitmap.value = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }
    // Each step transforms the current bitmap, so steps add up (two clockwise turns = 180°).
    fun transform(matrix: Matrix) {
        val src = bitmap.value ?: return
        bitmap.value = Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }
    val hasImage = bitmap.value != null

    @Composable
    fun RowScope.step(label: @Composable RowScope.() -> Unit, matrix: () -> Matrix) {
        OutlinedButton(onClick = { transform(matrix()) }, modifier = Modifier.weight(1f), enabled = hasImage, content = label)
    }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        Arrangement.spacedBy(12.dp)
    ) {
        Button(onClick = { launcher.launch("image/*") }, modifier = Modifier.fillMaxWidth(), content = ImageRotatePickLabel.instance)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            step(RotateClockwiseLabel.instance) { Matrix().apply { postRotate(90f) } }
            step(RotateCounterClockwiseLabel.instance) { Matrix().apply { postRotate(-90f) } }
            step(Rotate180Label.instance) { Matrix().apply { postRotate(180f) } }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            step(FlipHorizontalLabel.instance) { Matrix().apply { postScale(-1f, 1f) } }
            step(FlipVerticalLabel.instance) { Matrix().apply { postScale(1f, -1f) } }
        }
        bitmap.value?.let { bmp ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(bmp.asImageBitmap(), "预览", Modifier.fillMaxWidth().height(250.dp), contentScale = ContentScale.Fit)
                    Text("${bmp.width} x ${bmp.height} px", style = MaterialTheme.typography.bodySmall)
                }
            }
            Button(onClick = {
                try {
                    val saved = saveBitmap(context, bmp, 0) != null
                    Toast.makeText(context, if (saved) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) { Toast.makeText(context, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show() }
            }, modifier = Modifier.fillMaxWidth()) { Text("保存到相册") }
        }
    }
}
