/*
 * Sorts lines from an input card in one of three ways, each chosen by its own button. The input,
 * the sort direction, a remove-empty switch and the result are remembered states. The input card
 * shares the input and direction holders, while the switch row writes its flag directly. Each sort
 * button gets a remembered handler over the holders it needs. The result card appears while the
 * result is non-empty and is rebuilt with the context and the result on each recomposition.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** Sorts the text's lines as text, as numbers or by length, ascending or descending. */
@Composable
fun TextSortScreen() {
    val context = LocalContext.current
    val input = remember { mutableStateOf("") }
    // Starts true, so ascending is the selected direction before any choice. The input card's two
    // buttons write this holder, and all three sort handlers are given it.
    val ascending = remember { mutableStateOf(true) }
    // Starts off; onCheckedChange stores the new value directly, so the switch always mirrors this
    // state.
    val removeEmpty = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf("") }
    // Given the direction holder, so its buttons change the direction that every later sort
    // receives.
    val inputCard = remember { TextSortInputCardContent(input, ascending) }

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
        ) { inputCard(this) }
        Spacer(Modifier.height(8.dp))
        // Read by the text sort only; the number and length sorts always drop blank lines.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("去除空行", modifier = Modifier.weight(1f))
            Switch(checked = removeEmpty.value, onCheckedChange = { removeEmpty.value = it })
        }
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = remember { SortTextAction(input, removeEmpty, ascending, result) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("按文本排序") }
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = remember { SortNumbersAction(input, ascending, result) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("按数字排序") }
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = remember { SortByLengthAction(input, ascending, result) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("按长度排序") }
        Spacer(Modifier.height(12.dp))
        if (result.value.isNotEmpty()) {
            // A new ResultCardContent is built on each recomposition, so it always receives the
            // current context and result holder.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) { ResultCardContent(context, result)(this) }
        }
    }
}
