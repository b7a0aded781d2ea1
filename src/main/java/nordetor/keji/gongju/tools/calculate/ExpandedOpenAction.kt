package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 展开单位下拉菜单。
 */
@Composable
internal fun expandedOpenAction(
    expanded: MutableState<Boolean>
) = { expanded.value = true }
