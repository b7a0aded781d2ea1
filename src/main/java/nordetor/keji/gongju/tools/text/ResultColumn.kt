/*
 * Renders the result section, with a bold heading, the current result text and a copy button that
 * shares this class's context and result state. The text reads result.value inside the composable,
 * so it recomposes whenever a reverse action writes a new result.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

class ResultColumn(private val context: android.content.Context, private val result: androidx.compose.runtime.MutableState<String>) {
  @Composable
  operator fun invoke(it: androidx.compose.foundation.layout.ColumnScope) {
    androidx.compose.foundation.layout.Column( modifier = androidx.compose.ui.Modifier.padding( 16.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
 content = {
        androidx.compose.material3.Text( text = "结果", fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
        androidx.compose.foundation.layout.Spacer( modifier = androidx.compose.ui.Modifier.height( 8.dp))
        androidx.compose.material3.Text( text = result.value, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
        androidx.compose.material3.Button( onClick = CopyResultAction( context, result) , modifier = androidx.compose.ui.Modifier.padding( top = 8.dp),
 content = TextReverseSingletons.copyButtonContent)
    })
  }
}
