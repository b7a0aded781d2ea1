/*
 * Click handler that fills results with count integers, each drawn independently from the
 * inclusive min..max range parsed from the text fields.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class RandomNumberGenerate(
    private val count: MutableIntState,
    private val min: MutableState<String>,
    private val max: MutableState<String>,
    private val results: MutableState<List<Int>>,
) : () -> Unit {
    override fun invoke() {
        // Unparsable bounds fall back to 1..100; an inverted range leaves the results unchanged
        val minVal = min.value.toIntOrNull() ?: 1
        val maxVal = max.value.toIntOrNull() ?: 100
        if (minVal <= maxVal) {
            // Draws may repeat: count 3 over 1..2 can give [2, 2, 1].
            results.value = (1..count.intValue).map { (minVal..maxVal).random() }
        }
    }
}
