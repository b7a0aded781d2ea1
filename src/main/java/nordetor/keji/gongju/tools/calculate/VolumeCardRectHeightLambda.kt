/*
 * Copies each new cuboid height text into the held state, unparsed and unchecked.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

// 更新长方体高度输入
class VolumeCardRectHeightLambda(private val rectHeight: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) { rectHeight.value = it }
}
