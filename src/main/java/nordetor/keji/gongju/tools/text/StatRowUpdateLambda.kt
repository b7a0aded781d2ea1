/*
 * Holds a label, value and modifier, and when invoked from composition draws the matching StatRow
 * with them unchanged.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class StatRowUpdateLambda(
    private val label: String,
    private val value: String,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        StatRow(label, value, modifier)
    }
}
