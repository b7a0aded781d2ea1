/*
 * Renders a fixed button caption: the name passed in at construction is shown as a single Text
 * inside a row.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ButtonLabel(
    private val name: String,
) {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
                        Text(name)
    }
}
