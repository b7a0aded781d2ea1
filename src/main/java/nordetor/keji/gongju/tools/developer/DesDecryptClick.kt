/*
 * Decrypt-button handler: marks the shared mode as decrypt, then hands all four states to
 * desCrypt.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

/** 解密按钮点击回调 */
class DesDecryptClick(
    private val isEncrypt: MutableState<Boolean>,
    private val key: MutableState<String>,
    private val input: MutableState<String>,
    private val output: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Set before the call so desCrypt, which receives this flag, reads decrypt mode.
        isEncrypt.value = false
        desCrypt(key, isEncrypt, input, output)
    }
}
