/*
 * Composable form of three outlined text fields for the source text, the search text and the
 * replacement, drawn in a caller's ColumnScope. Each field shows its own MutableState and writes
 * every edit straight back into it, so whoever holds those states sees the text as it is typed.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TextSearchInputFields(
    private val input: androidx.compose.runtime.MutableState<String>,
    private val search: androidx.compose.runtime.MutableState<String>,
    private val replace: androidx.compose.runtime.MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) = scope.run {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The field changes only when onValueChange stores the new text, because its displayed
            // value is read back from input on each composition.
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                modifier = Modifier.fillMaxWidth().height(120.dp),
                label = TaxFieldLabels.inputLabel,
            )
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(
                value = search.value,
                onValueChange = { search.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = TaxFieldLabels.searchLabel,
            )
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(
                value = replace.value,
                onValueChange = { replace.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = TaxFieldLabels.replaceLabel,
            )
        }
    }
}
