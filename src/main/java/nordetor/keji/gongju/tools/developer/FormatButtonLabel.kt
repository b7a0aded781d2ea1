/*
 * Invoking the object as a composable draws one fixed Text string; the object holds no state.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object FormatButtonLabel {
    @Composable
    operator fun invoke(rowScope: RowScope) = Text(text = "格式化")
}
