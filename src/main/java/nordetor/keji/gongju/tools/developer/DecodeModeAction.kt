/*
 * Switches the shared mode flag to decode, then recomputes output from input by calling
 * convertUrl.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

class DecodeModeAction : () -> Unit {
    private val isEncode: MutableState<Boolean>
    private val input: MutableState<String>
    private val output: MutableState<String>

    constructor(isEncode: MutableState<Boolean>, input: MutableState<String>, output: MutableState<String>) {
        this.isEncode = isEncode
        this.input = input
        this.output = output
    }

    override fun invoke() {
        // Set first, so convertUrl receives the flag already false.
        isEncode.value = false
        convertUrl(isEncode, input, output)
    }
}
