/*
 * Generates random UUIDs: one current value plus an optional batch list. Three remembered states
 * hold the current UUID string, the generated list and a batch count that starts at 5. The batch
 * card receives all three states, so it can change both the list and the current UUID. The list
 * card appears only once the list holds at least one entry.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.util.UUID

/** UUID：当前 UUID（可复制）、批量生成 1-20 个，以及生成后的列表（可全部复制）。 */
@Composable
fun uuidScreen() {
    val context = LocalContext.current
    // remember keeps the first random UUID across recompositions, so it changes only when some
    // handler writes a new value.
    val uuidState = remember { mutableStateOf(UUID.randomUUID().toString()) }
    val uuidListState = remember { mutableStateOf(listOf<String>()) }
    val countState = remember { mutableIntStateOf(5) }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The current-UUID card gets the context along with the state.
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { uuidCardContent(context, uuidState) }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { batchCardContent(countState, uuidListState, uuidState) }
        // An empty list hides the third card and its spacer entirely.
        if (uuidListState.value.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { uuidListCardContent(context, uuidListState) }
        }
    }
}
