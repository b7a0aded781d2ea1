/*
 * Copies each new sphere radius text into the held state, unparsed and unchecked.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

// 更新球体半径输入
class VolumeCardSphereRadiusLambda(private val sphereRadius: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) { sphereRadius.value = it }
}
