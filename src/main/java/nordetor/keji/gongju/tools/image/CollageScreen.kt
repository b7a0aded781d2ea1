package nordetor.keji.gongju.tools.image

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** 拼图：逐张添加 2–4 张图片，拼成 2x2 的 500x500 图片。 */
@Composable
fun CollageScreen() {
    val context = LocalContext.current
    val bitmaps = remember { mutableStateOf<List<Bitmap>>(emptyList()) }
    val selectedCount = remember { mutableIntStateOf(0) }
    val status = remember { mutableStateOf("") }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        PickImageResult(context, selectedCount, bitmaps, status)
    )

    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(12.dp)) {
        Card(Modifier.fillMaxWidth()) { CollageCardContent(status, selectedCount) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = OpenImagePicker(launcher), modifier = Modifier.weight(1f)) { CollageAddLabel(this) }
            Button(onClick = CreateCollageAction(context, bitmaps, status), modifier = Modifier.weight(1f)) { CollageCreateLabel(this) }
            OutlinedButton(onClick = ClearCollageAction(bitmaps, selectedCount, status), modifier = Modifier.weight(1f)) { CollageClearLabel(this) }
        }
    }
}
