/*
 * Lists every generated UUID with a one-based number and offers a button that copies them all. The
 * rows come from uuidListState.value during composition, so a new batch replaces every row at
 * once. An empty list shows only the title and the button.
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
internal fun ColumnScope.uuidListCardContent(
    context: Context,
    uuidListState: MutableState<List<String>>,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        Text("UUID列表", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        // Each row is composed directly in the Column, with no lazy list. Adding 1 to the
        // zero-based index gives labels 1. through 20. for a full batch.
        uuidListState.value.forEachIndexed { index, item ->
            Text("${index + 1}. $item", modifier = Modifier.padding(vertical = 4.dp), fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = copyUuidListAction(context, uuidListState),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary),
            content = { Text("复制全部") }
        )
    }
}
