/*
 * Converts between UTF-8 text and single-line Base64, reading the mode and input from shared state
 * and writing either the result or an error message into output.
 */
package nordetor.keji.gongju.tools.developer

import android.util.Base64
import androidx.compose.runtime.MutableState

internal class ConvertAction(
    private val isEncode: MutableState<Boolean>,
    private val input: MutableState<String>,
    private val output: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        try {
            if (isEncode.value) {
                output.value = Base64.encodeToString(input.value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            } else {
                val decoded = Base64.decode(input.value, Base64.NO_WRAP)
                output.value = String(decoded, Charsets.UTF_8)
            }
        } catch (e: Exception) {
            // Malformed Base64 input makes decode throw, and that message is shown in the output
            // field in place of a result.
            output.value = "错误: ${e.message}"
        }
    }
}
