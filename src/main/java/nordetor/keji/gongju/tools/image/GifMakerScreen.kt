package nordetor.keji.gongju.tools.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** GIF 制作：选择并预览多张图片、设置帧延迟，并把所有图片存入相册（见提示卡）。 */
@Composable
fun GifMakerScreen() {
    val context = LocalContext.current
    val frames = remember { mutableStateOf<List<Bitmap>>(emptyList()) }
    val frameDelay = remember { mutableFloatStateOf(200f) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        // Undecodable picks are skipped; new frames go after the ones already chosen.
        frames.value = frames.value + uris.mapNotNull { uri ->
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
    }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        Arrangement.spacedBy(12.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(
                onClick = { launcher.launch("image/*") },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) { GifMakerAddLabel(this) }
            OutlinedButton(onClick = { frames.value = emptyList() }, modifier = Modifier.weight(1f), enabled = frames.value.isNotEmpty()) {
                GifMakerClearLabel(this)
            }
        }
        if (frames.value.isNotEmpty()) {
            Text("已选择 ${frames.value.size} 张图片", style = MaterialTheme.typography.titleSmall)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(frames.value) { index, frame ->
                    Image(frame.asImageBitmap(), "第${index + 1}帧", Modifier.size(80.dp), contentScale = ContentScale.Crop)
                }
            }
        }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text("帧延迟: ${frameDelay.floatValue.toInt()} ms")
                Slider(value = frameDelay.floatValue, onValueChange = { frameDelay.floatValue = it }, valueRange = 50f..1000f)
            }
        }
        Button(
            onClick = {
                try {
                    frames.value.forEachIndexed { index, frame -> saveBitmap(context, frame, index) }
                    Toast.makeText(context, "已保存 ${frames.value.size} 张图片到相册", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) { Toast.makeText(context, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show() }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = frames.value.isNotEmpty(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { GifMakerSaveLabel(this) }
        Card(
            Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.3f))
        ) { GifMakerTipContent(this) }
    }
}
