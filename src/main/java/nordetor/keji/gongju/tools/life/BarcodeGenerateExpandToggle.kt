package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

/**
 * 条形码生成 - 下拉框展开/收起切换回调工厂
 *
 * 忽略传入的新展开值，直接将 expanded 取反并更新状态，
 * 供 ExposedDropdownMenuBox 的 onExpandedChange 回调使用。
 *
 * @param expanded 下拉菜单展开状态（MutableState），取反后更新
 * @return 切换展开状态的回调，参数为新的展开值（不使用）
 */
fun barcodeExpandToggle(
    expanded: MutableState<Boolean>
): (Boolean) -> Unit = {
    expanded.value = !expanded.value
}
