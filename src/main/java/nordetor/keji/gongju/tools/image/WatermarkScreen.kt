package nordetor.keji.gongju.tools.image

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** 添加水印：选图、输入文字、生成带水印的预览并存入相册。 */
@Composable
fun WatermarkAddScreen() {
    val context = LocalContext.current
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    val resultBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val watermarkText = remember { mutableStateOf("") }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        WatermarkPickResult(context, bitmap, resultBitmap)
    )

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        Arrangement.spacedBy(12.dp)
    ) {
        Card(Modifier.fillMaxWidth()) { WatermarkCardContent(launcher, watermarkText, bitmap, resultBitmap)(this) }
        Button(
            onClick = WatermarkSaveClick(context, resultBitmap),
            modifier = Modifier.fillMaxWidth()
        ) { Text("保存到相册") }
    }
}
