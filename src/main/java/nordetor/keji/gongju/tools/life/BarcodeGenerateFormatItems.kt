package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 条形码生成 - 下拉菜单项列表构建器工厂
 *
 * 遍历 formats 列表，为每个条形码格式创建一个 DropdownMenuItem，
 * 点击时触发格式切换。
 *
 * @param formats 格式列表，格式：`listOf("键名" to "显示名称")`
 * @param selectedFormat 当前选中格式（MutableState），供 barcodeFormatSelected 使用
 * @param expanded 下拉菜单展开状态（MutableState），供 barcodeFormatSelected 使用
 * @param text 条形码内容文本（MutableState），供 barcodeFormatSelected 使用
 * @return 用于 ExposedDropdownMenu content 的 ColumnScope.() -> Unit 值
 */
fun barcodeFormatItems(
    formats: List<Pair<String, String>>,
    selectedFormat: MutableState<String>,
    expanded: MutableState<Boolean>,
    text: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    formats.forEach { (key, label) ->
        DropdownMenuItem(
            text = barcodeMenuItemLabel(label),
            onClick = barcodeFormatSelected(key, selectedFormat, expanded, text)
        )
    }
}
