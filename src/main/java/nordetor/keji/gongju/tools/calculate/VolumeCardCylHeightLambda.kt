/*
 * Copies each new cylinder height text into the held state, unparsed and unchecked.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

// 更新圆柱高度输入
class VolumeCardCylHeightLambda(private val cylHeight: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) { cylHeight.value = it }
}
