package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

/**
 * 条形码生成 - 文本输入变化回调工厂
 *
 * 创建条形码内容输入框的 onValueChange 回调，
 * 用户编辑输入框时实时更新 text 状态。
 *
 * @param text 条形码内容文本（MutableState），用户输入时更新
 * @return 文本变化回调 (String) -> Unit，参数为新的输入值
 */
fun barcodeTextChange(
    text: MutableState<String>
): (String) -> Unit = {
    text.value = it
}
