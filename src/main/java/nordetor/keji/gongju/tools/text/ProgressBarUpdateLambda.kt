/*
 * Wraps a ProgressBar call as an object: it stores the label, percentage, color and modifier, and
 * passes them through unchanged when invoked from composition.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class ProgressBarUpdateLambda(
    private val label: String,
    private val percentage: Float,
    private val color: Color,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        ProgressBar(label, percentage, color, modifier)
    }
}
