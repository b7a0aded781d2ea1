/*
 * Copies each edit from the text field into the shared watermark text state.
 */
package nordetor.keji.gongju.tools.image

import androidx.compose.runtime.MutableState

class WatermarkTextChange(
    private val watermarkText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) { watermarkText.value = it }
}
