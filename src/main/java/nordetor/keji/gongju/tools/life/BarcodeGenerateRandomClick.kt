package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

/**
 * 条形码生成 - 随机填充按钮点击回调工厂
 *
 * 点击随机填充按钮时，根据当前选中格式重新生成内容并填充输入框。
 *
 * @param selectedFormat 当前选中格式（MutableState），决定生成内容的格式
 * @param text 条形码内容文本（MutableState），生成后更新内容
 * @return 随机填充的无参回调
 */
fun barcodeRandomClick(
    selectedFormat: MutableState<String>,
    text: MutableState<String>
): () -> Unit = {
    generateRandomCode(selectedFormat, text)
}
