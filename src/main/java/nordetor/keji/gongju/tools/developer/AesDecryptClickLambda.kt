/*
 * Click handler that switches the shared mode flag to decrypt, then makes the same runAesCipher
 * call the encrypt handler makes.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

internal class AesDecryptClickLambda(
    private val isEncrypt: MutableState<Boolean>,
    private val key: MutableState<String>,
    private val input: MutableState<String>,
    private val output: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        isEncrypt.value = false
        runAesCipher(key, isEncrypt, input, output)
    }
}
