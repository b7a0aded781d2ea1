/*
 * Hosts the random-number tool. It owns the count, bound and result state, remembered across
 * recompositions, and hands the same objects to the input card, the generate button and the result
 * card. Data flows from the inputs into count, min and max, then through the generate handler into
 * results, and out to the result card.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun RandomNumberScreen() {
    // The defaults of 5 numbers from 1 to 100 match the generate handler's fallback range.
    val count = remember { mutableIntStateOf(5) }
    val min = remember { mutableStateOf("1") }
    val max = remember { mutableStateOf("100") }
    val results = remember { mutableStateOf(emptyList<Int>()) }
    val context = LocalContext.current

    ToolPageTemplate(title = "随机数生成") {
        Card {
            with(RandomNumberInputCard(count, min, max)) { Content() }
        }
        Button(
            onClick = RandomNumberGenerate(count, min, max, results),
            modifier = Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(16.dp)
        ) { Text("生成随机数") }
        // The result card appears only once a generation has produced numbers. Inverted bounds
        // leave the existing results as they were.
        if (results.value.isNotEmpty()) {
            Card {
                with(RandomNumberResultCard(context, results)) { Content() }
            }
        }
    }
}
