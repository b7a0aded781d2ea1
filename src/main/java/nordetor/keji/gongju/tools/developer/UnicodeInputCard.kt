/*
 * Draws the input area as a padded column holding a full-width outlined text field, 120 dp tall
 * and bound to input. Typing goes through UnicodeInputChangeHandler, which only writes input. The
 * placeholder reads isEncode, so its hint follows the current mode. As a ColumnScope extension
 * operator, it can only be called where a ColumnScope receiver is in scope, such as inside a
 * Column.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 元素：OutlinedTextField 输入框与随输入模式变化的占位提示。
internal class UnicodeInputCard(
    private val input: MutableState<String>,
    private val isEncode: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Handler and placeholder objects are rebuilt on each recomposition but hold only the
            // shared states.
            OutlinedTextField(
                value = input.value,
                onValueChange = UnicodeInputChangeHandler(input),
                modifier = Modifier.fillMaxWidth().height(120.dp),
                readOnly = false,
                placeholder = { UnicodePlaceholder(isEncode)() },
            )
        }
    }
}
