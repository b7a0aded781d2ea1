package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

/**
 * 条形码生成 - 格式选择回调工厂
 *
 * 创建条形码格式选择回调，执行以下操作：
 *   1. 更新 selectedFormat 状态
 *   2. 关闭下拉菜单
 *   3. 按新格式重新生成条形码内容
 *
 * @param key 选中的格式键名（如 "EAN13"）
 * @param selectedFormat 当前选中格式（MutableState），选中时更新
 * @param expanded 下拉菜单展开状态（MutableState），选中时关闭菜单
 * @param text 条形码内容文本（MutableState），选中后重新生成内容
 * @return 格式选择的无参回调
 */
fun barcodeFormatSelected(
    key: String,
    selectedFormat: MutableState<String>,
    expanded: MutableState<Boolean>,
    text: MutableState<String>
): () -> Unit = {
    selectedFormat.value = key      // 更新选中的格式
    expanded.value = false           // 关闭下拉菜单
    generateRandomCode(selectedFormat, text) // 按新格式重新生成内容
}
