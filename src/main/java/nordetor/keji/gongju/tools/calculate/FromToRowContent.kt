/*
 * Builds the conversion card: an editable source field bound to input and fromUnit, a swap button,
 * and a read-only target field that shows output in toUnit. Each change path (typing, picking
 * either unit, or swapping) first writes the affected MutableState and then calls convertValue
 * with the same five states, so output is recomputed from current values. Both fields offer the
 * units of the current selectedCategory and fall back to an empty list when that key is absent.
 * The target field passes a no-op onValueChange and readOnly = true, so output changes only
 * through convertValue.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ConversionUnit
import unnamed.UnitCategories

/**
 * 换算卡片的内容：源单位输入、交换按钮、目标单位输出。
 */
@Composable
internal fun ColumnScope.fromToRowColumnScope(
    fromUnit: MutableState<ConversionUnit>,
    input: MutableState<String>,
    selectedCategory: MutableState<String>,
    toUnit: MutableState<ConversionUnit>,
    output: MutableState<String>
) {

    // 使用 Column（垂直布局）组织整体输入区域
    Column(

        // Modifier：给整个 Column 设置样式
        modifier = Modifier
            // 四周留出 16dp
            .padding(16.dp),

        // 子元素在水平方向居中对齐
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // ⬇ 源单位输入区（from）
        UnitInput(

            // 标签显示为“从”
            label = "从",

            // 当前选中的“起始单位”
            unit = fromUnit.value,

            // 用户输入的数值（文本类型）
            value = input.value,

            // 当值改变时更新 input，然后重新计算结果
            onValueChange = {
                input.value = it
                convertValue(input, selectedCategory, fromUnit, toUnit, output)
            },

            // 当前类别下所有可选单位
            units = UnitCategories.categories[selectedCategory.value] ?: emptyList(),

            // 当选择新的 fromUnit 时也触发重新计算
            onUnitChange = {
                fromUnit.value = it
                convertValue(input, selectedCategory, fromUnit, toUnit, output)
            }
        )

        // 转换方向箭头按钮 ⇅（swap from/to）
        IconButton(
            onClick = {
                // 交换 fromUnit 和 toUnit
                val temp = fromUnit.value
                fromUnit.value = toUnit.value
                toUnit.value = temp

                // 交换后立即重新计算
                convertValue(input, selectedCategory, fromUnit, toUnit, output)
            }
        ) {
            // The button has no text, so this contentDescription is what screen readers announce.
            // The click handler above saves fromUnit in a temporary before overwriting it,
            // otherwise both units would end up equal. input is left untouched, so the same number
            // is converted in the reverse direction: 1 typed with from = A and to = B becomes 1 in
            // B converted to A.
            Icon(
                imageVector = Icons.Default.SwapVert, // 上下箭头图标
                contentDescription = "交换单位"       // 无障碍描述
            )
        }

        // ⬇ 目标单位输入区（to）
        UnitInput(

            label = "到",

            unit = toUnit.value,

            value = output.value,

            // 只读模式下无法输入，只能显示计算结果
            onValueChange = {},

            units = UnitCategories.categories[selectedCategory.value] ?: emptyList(),

            // 允许更换“目标单位”
            onUnitChange = {
                toUnit.value = it
                convertValue(input, selectedCategory, fromUnit, toUnit, output)
            },

            // 只读对象：不可编辑输入框
            readOnly = true
        )
    }
}
