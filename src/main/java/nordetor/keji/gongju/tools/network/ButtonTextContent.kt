/*
 * Supplies a button's label inside a row: reading isTesting during composition makes the text
 * switch between the in-progress and start labels whenever that state changes.
 */
package nordetor.keji.gongju.tools.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

class ButtonTextContent(
    private val isTesting: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            if (isTesting.value) "测试中..." else "开始测试",
            fontSize = 18.sp
        )
    }
}
