package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * 条形码生成 - 格式选择下拉框构建器工厂
 *
 * 构建一个 ExposedDropdownMenuBox，包含：
 *   - 只读输入框：显示当前选中的格式名称
 *   - 尾随下拉箭头：点击展开格式选择菜单
 *   - 下拉菜单：列出所有支持的条形码格式选项
 *
 * @param formats 格式列表，每项为 key(格式键) to label(显示名)
 * @param selectedFormat 当前选中格式（MutableState）
 * @param expanded 下拉菜单展开状态（MutableState）
 * @param text 条形码内容文本（MutableState），切换格式后重新生成内容
 * @return 用于 ExposedDropdownMenuBox 的 ExposedDropdownMenuBoxScope.() -> Unit 值
 */
@OptIn(ExperimentalMaterial3Api::class)
fun barcodeDropdownBox(
    formats: List<Pair<String, String>>,
    selectedFormat: MutableState<String>,
    expanded: MutableState<Boolean>,
    text: MutableState<String>
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    val selectedFormatName = formats.find { it.first == selectedFormat.value }?.second ?: ""
    OutlinedTextField(
        value = selectedFormatName,
        onValueChange = noOpListener,
        modifier = Modifier
            .fillMaxWidth()
            .menuAnchor(), // 锚点绑定输入框和下拉菜单位置
        readOnly = true, // 只读（仅展示，修改通过下拉选择）
        label = barcodeFormatFieldLabel,
        trailingIcon = barcodeTrailingIcon(expanded)
    )

    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = barcodeDismissMenu(expanded),
        content = barcodeFormatItems(formats, selectedFormat, expanded, text)
    )
}
