/*
 * Draws the unit picker used inside a unit card: the current unit's bold symbol with a dropdown
 * arrow, followed by a DropdownMenu that lists each entry of units as "name (symbol)". Menu
 * visibility is the caller's expanded state. This code only ever sets it to false, on dismissal or
 * after a pick, so opening must come from outside (expandedOpenAction sets it to true). A pick
 * calls onUnitChange before closing, so the caller's state update and any recalculation happen
 * first.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ConversionUnit

/**
 * 单位选择卡片的内容：当前单位符号、下拉箭头和单位下拉菜单。
 */
@Composable
internal fun ColumnScope.unitInputCardColumnScope(
    unit: ConversionUnit,
    expanded: MutableState<Boolean>,
    units: List<ConversionUnit>,
    onUnitChange: (ConversionUnit) -> Unit
) {

    // This Row only displays the symbol and arrow and has no click handling, so tapping to open
    // the menu relies on a handler supplied by the caller. If units is empty, the menu still opens
    // but shows no items.
    Row(
        // 左右内边距 12dp，上下 16dp
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),

        verticalAlignment = Alignment.CenterVertically
    ) {

        // 当前单位的符号，加粗显示
        Text(
            text = unit.symbol,
            fontWeight = FontWeight.Bold
        )

        // 下拉箭头图标
        Icon(

            // 图标：向下箭头 ▼
            imageVector = Icons.Default.ArrowDropDown,

            // 无障碍描述
            contentDescription = null,

            // 图标左边留出间距
            modifier = Modifier.padding(start = 4.dp)
        )
    }

    /**
     * Material3 的下拉菜单容器。
     * - expanded：显示状态（由外部 MutableState 控制）
     * - onDismissRequest：点击菜单外部区域时关闭
     */
    DropdownMenu(
        // 是否展开菜单
        expanded = expanded.value,

        // 菜单被关闭时执行的操作
        onDismissRequest = { expanded.value = false }
    ) {
        /**
         * 遍历可用的单位列表，生成菜单项。
         */
        units.forEach { u ->
            // 每一个菜单项
            DropdownMenuItem(
                // 菜单项文字：名称 (符号)
                text = { Text("${u.name} (${u.symbol})") },

                // 点击时触发：
                onClick = {
                    // 选中后更新上层状态
                    onUnitChange(u)
                    // 并关闭下拉菜单
                    expanded.value = false
                }
            )
        }
    }
}
