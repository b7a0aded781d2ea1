/*
 * Computes a volume from the text states of the selected shape and writes it into the result state
 * with four decimals; the states of the other shapes are not read.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// 按形状类型计算体积：0 圆柱，1 长方体，2 球体；输入无法解析时不更新结果
class VolumeCardResultLambda(
    private val shapeType: MutableIntState,
    private val cylRadius: MutableState<String>,
    private val cylHeight: MutableState<String>,
    private val resultVolume: MutableState<String>,
    private val rectLength: MutableState<String>,
    private val rectWidth: MutableState<String>,
    private val rectHeight: MutableState<String>,
    private val sphereRadius: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // A shape code other than 0, 1 or 2 matches no branch and leaves the result unchanged.
        when (shapeType.intValue) {
            0 -> {
                val r = cylRadius.value.toDoubleOrNull()
                val h = cylHeight.value.toDoubleOrNull()
                // If either field fails to parse, the previous result stays; for example, radius 2
                // and height 3 give 37.6991.
                if (r != null && h != null) {
                    resultVolume.value = String.format("%.4f", Math.PI * r * r * h)
                }
            }
            1 -> {
                val l = rectLength.value.toDoubleOrNull()
                val w = rectWidth.value.toDoubleOrNull()
                val h = rectHeight.value.toDoubleOrNull()
                if (l != null && w != null && h != null) {
                    resultVolume.value = String.format("%.4f", l * w * h)
                }
            }
            2 -> {
                val r = sphereRadius.value.toDoubleOrNull()
                // For example, radius 1 gives 4.1888.
                if (r != null) {
                    resultVolume.value = String.format("%.4f", (4.0 / 3.0) * Math.PI * r * r * r)
                }
            }
        }
    }
}
