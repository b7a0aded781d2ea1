/*
 * Shows the latest single UUID in monospace with a copy button beneath it. The text reads
 * uuidState.value during composition, so it redraws whenever the batch generator or any other
 * writer replaces that value.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

@Composable
internal fun ColumnScope.uuidCardContent(
    context: Context,
    uuidState: MutableState<String>,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        // Unlike the other two card titles, this one is tinted with the primary palette colour.
        Text("生成的UUID", color = ColorPalette.Primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        Text(uuidState.value, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = copyUuidAction(context, uuidState),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary),
            content = { Text("复制") }
        )
    }
}
