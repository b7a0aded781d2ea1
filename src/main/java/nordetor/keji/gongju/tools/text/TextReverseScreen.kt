/*
 * Lays out an input card, three buttons and a result card over two remembered string states, the
 * input and the result. The input column, the result column and the three click handlers are all
 * remembered with those holders, so they share state for the screen's lifetime. Each button is
 * handed both holders, so whichever button was clicked last decides what the card shows.
 * TextReverseSingletons keeps a label and a button text as single shared lambdas.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** Reverses the text's characters, words or lines; the result card shows once there is a result. */
@Composable
fun TextReverseScreen() {
    val context = LocalContext.current
    val input = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }
    val inputColumn = remember { TextReverseInputColumn(input) }
    // Keeps the context from the first composition for as long as the screen stays composed.
    val resultColumn = remember { ResultColumn(context, result) }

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
        ) { inputColumn(this) }
        Spacer(Modifier.height(12.dp))
        // The three full-width buttons are stacked with 8dp gaps between them.
        Button(
            onClick = remember { ReverseTextAction(input, result) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("字符反转") }
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = remember { ReverseWordsAction(input, result) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("单词反转") }
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = remember { ReverseLinesAction(input, result) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("行反转") }
        Spacer(Modifier.height(12.dp))
        // Composed only while the result is non-empty.
        if (result.value.isNotEmpty()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) { resultColumn(this) }
        }
    }
}

/** The texts of the reverse screen's slots. */
object TextReverseSingletons {
    /**
     * As properties of an object, these lambdas are the same instances on every recomposition.
     */
    val inputLabel: @Composable () -> Unit = { Text("输入文本") }
    /**
     * Takes RowScope as its receiver because it fills a Material button's content slot, which is
     * declared as a RowScope lambda.
     */
    val copyButtonContent: @Composable RowScope.() -> Unit = { Text("复制") }
}
