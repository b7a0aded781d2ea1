/*
 * Renders the emoji mapped to one choice as large 32sp text, for use as row content inside a
 * button.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal class ChoiceButtonContent(
    private val emojis: Map<String, String>,
    private val choice: String
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // A choice with no entry in the map shows empty text rather than failing.
        Text(
            text = emojis[choice] ?: "",
            fontSize = 32.sp
        )
    }
}
