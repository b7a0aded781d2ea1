/*
 * Copies each new cylinder radius text into the held state, unparsed and unchecked.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

// 更新圆柱半径输入
class VolumeCardCylRadiusLambda(private val cylRadius: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) { cylRadius.value = it }
}
