/*
 * Lays out an input card with three fields, a replace-all button, a count button and a result
 * card. Five remembered states hold the source text, the search string, the replacement, the
 * result and an integer count. The field and result objects and both click handlers are remembered
 * over these holders, and both handlers receive all five in different orders. The result card
 * depends on the result alone, so a count by itself does not make it appear. TaxFieldLabels holds
 * the slot texts as shared lambdas.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** Finds a string in the text and replaces every occurrence, showing how many there were. */
@Composable
fun renderTextSearchReplaceScreen() {
    val context = LocalContext.current
    val input = remember { mutableStateOf("") }
    val search = remember { mutableStateOf("") }
    val replace = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }
    // Starts at 0 and is handed to both handlers and to the result fields.
    val matchCount = remember { mutableStateOf(0) }
    val inputFields = remember { TextSearchInputFields(input, search, replace) }
    // Keeps the context from the first composition.
    val resultFields = remember { ReplaceResultFields(matchCount, result, context) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) { inputFields(this) }
        Spacer(Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // The argument order here is search, input, result, replace, count. The count handler
            // takes input, search, count, replace, result, so check each constructor before adding
            // or reordering a holder.
            Button(
                onClick = remember { ReplaceAllAction(search, input, result, replace, matchCount) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) { Text("全部替换") }
            Spacer(Modifier.width(8.dp))
            Button(
                onClick = remember { MatchCountAction(input, search, matchCount, replace, result) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) { Text("统计匹配") }
        }
        Spacer(Modifier.height(12.dp))
        // The condition checks result, not matchCount, so a count written while the result is
        // empty stays hidden.
        if (result.value.isNotEmpty()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) { resultFields(this) }
        }
    }
}

/** The texts of the search-and-replace screen's slots. */
object TaxFieldLabels {
    val inputLabel: @Composable () -> Unit = { Text("原文本") }
    val searchLabel: @Composable () -> Unit = { Text("查找") }
    val replaceLabel: @Composable () -> Unit = { Text("替换为") }
    /**
     * The RowScope receiver matches a button's content slot.
     */
    val copyButtonLabel: @Composable RowScope.() -> Unit = { Text("复制") }
}
