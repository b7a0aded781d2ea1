/*
 * Counterpart of the decrypt handler: it sets the shared mode flag to encrypt first, then calls
 * runAesCipher with the same four state objects.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

internal class AesEncryptClickLambda(
    private val isEncrypt: MutableState<Boolean>,
    private val key: MutableState<String>,
    private val input: MutableState<String>,
    private val output: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        isEncrypt.value = true
        runAesCipher(key, isEncrypt, input, output)
    }
}
