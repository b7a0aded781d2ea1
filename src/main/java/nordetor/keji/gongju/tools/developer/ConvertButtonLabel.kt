/*
 * Supplies a button label that reads isEncode, so the text switches between the encode and decode
 * wording whenever the mode changes.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ConvertButtonLabel(
    private val isEncode: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(if (isEncode.value) "编码" else "解码")
    }
}
