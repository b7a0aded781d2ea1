/*
 * Copies each new cuboid width text into the held state, unparsed and unchecked.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

// 更新长方体宽度输入
class VolumeCardRectWidthLambda(private val rectWidth: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) { rectWidth.value = it }
}
