package nordetor.keji.gongju.tools.life

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * 条形码生成 - 下拉菜单项文本标签工厂
 *
 * 创建下拉列表中格式选项的 Text Composable。
 *
 * @param label 格式显示名称
 * @return 文本标签 @Composable lambda
 */
fun barcodeMenuItemLabel(
    label: String
): @Composable () -> Unit = {
    Text(label)
}
