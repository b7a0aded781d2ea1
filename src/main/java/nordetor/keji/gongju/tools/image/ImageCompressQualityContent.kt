/*
 * Shows the picked file's size text above a slider that edits the shared quality value
 * ImageCompressAction reads.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ImageCompressQualityContent(
    originalSize: State<String>,
    quality: MutableState<Float>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(originalSize.value)

        Spacer(modifier = Modifier.height(12.dp))

        // The label truncates the Float, so 42.9 shows as 42%, the same value the compressor will
        // use.
        Text("压缩质量: ${quality.value.toInt()}%")

        // Each drag writes straight into the MutableState and recomposes the label. The 1 to 100
        // range keeps the JPEG quality inside what Bitmap.compress accepts.
        Slider(
            value = quality.value,
            onValueChange = { quality.value = it },
            valueRange = 1f..100f,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
