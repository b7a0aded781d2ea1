/*
 * Draws two stacked text fields in a padded column, the first for the text and the second for the
 * watermark. Each field reads its MutableState and writes back through a listener. This keeps the
 * state shared with the generate and remove actions equal to what the user has typed.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 文本 + 水印输入区域 */
internal class InputFields(
    private val input: MutableState<String>,
    private val watermark: MutableState<String>
) {
    @Composable
    operator
    fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            // remember keeps one listener object across recompositions, so the field is not handed
            // a new callback each time the screen redraws.
            OutlinedTextField(value = input.value, onValueChange = remember { InputChangeListener(input) }, modifier = Modifier.fillMaxWidth().height(120.dp), label = inputLabel)
            Spacer(modifier = Modifier.height(8.dp))
            // Unlike the 120 dp text box above, this field has no fixed height, so its size
            // follows its content.
            OutlinedTextField(value = watermark.value, onValueChange = remember { WatermarkChangeListener(watermark) }, modifier = Modifier.fillMaxWidth(), label = watermarkLabel)
        }
    }
}
