package nordetor.keji.gongju.tools.life

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 条形码生成 - 下拉框尾随图标工厂
 *
 * 根据 expanded 状态显示上箭头/下箭头 TrailingIcon。
 *
 * @param expanded 下拉菜单展开状态（MutableState），控制图标方向
 * @return 尾随图标 @Composable lambda
 */
@OptIn(ExperimentalMaterial3Api::class)
fun barcodeTrailingIcon(
    expanded: MutableState<Boolean>
): @Composable () -> Unit = {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
}
