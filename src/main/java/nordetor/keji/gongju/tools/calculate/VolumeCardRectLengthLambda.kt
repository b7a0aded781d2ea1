/*
 * Copies each new cuboid length text into the held state, unparsed and unchecked.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

// 更新长方体长度输入
class VolumeCardRectLengthLambda(private val rectLength: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) { rectLength.value = it }
}
