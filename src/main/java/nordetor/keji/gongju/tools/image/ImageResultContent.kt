/*
 * Displays a titled panel with the compression summary text. The text is empty after a new pick,
 * then holds the sizes or a failure message set by ImageCompressAction.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ImageResultContent(
    compressedSize: State<String>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = "结果",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Reading compressedSize.value here makes this composable recompose whenever the picker or
        // the compressor writes a new string.
        Text(
            text = compressedSize.value,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
