/*
 * Draws the input card for the second text in the same way as the first card: a
 * ColorPalette.Heading title and an outlined field that shows text2 and writes edits back through
 * Text2Setter.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * 对比文本卡片的内容：标题和输入框。
 */
internal class Text2Card(private val text2: MutableState<String>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "对比文本",
                color = ColorPalette.Heading,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The field is controlled, so a typed string reaches the screen only after Text2Setter
            // stores it in text2 and the change triggers recomposition. The remembered setter is
            // created once and never rebuilt for a new text2.
            OutlinedTextField(
                value = text2.value,
                onValueChange = remember { Text2Setter(text2) },
                modifier = Modifier.fillMaxWidth().height(120.dp),
                placeholder = { Text("请输入对比文本") }
            )
        }
    }
}
