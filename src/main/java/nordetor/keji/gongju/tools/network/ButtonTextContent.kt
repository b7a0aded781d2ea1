package nordetor.keji.gongju.tools.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

/**
 * Button label. It follows isTesting, which StartTestAction sets on start and clears at the end.
 */
class ButtonTextContent(
    private val isTesting: MutableState<Boolean>
) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        Text(
            if (isTesting.value) "测试中..." else "开始测试",
            fontSize = 18.sp
        )
    }
}
