package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

/**
 * 条形码生成 - 下拉菜单关闭回调工厂
 *
 * 将 expanded 状态设为 false，供 ExposedDropdownMenu 的
 * onDismissRequest 回调使用。
 *
 * @param expanded 下拉菜单展开状态（MutableState），关闭时置为 false
 * @return 关闭菜单的无参回调
 */
fun barcodeDismissMenu(
    expanded: MutableState<Boolean>
): () -> Unit = {
    expanded.value = false
}
