/*
 * Computes the HMAC-MD5, HMAC-SHA1 and HMAC-SHA256 of the message under the key, and writes each
 * result into its own shared state so anything reading that state updates.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

internal class HmacScreenCalculate(
    private val input: MutableState<String>,
    private val key: MutableState<String>,
    private val hmacMd5: MutableState<String>,
    private val hmacSha1: MutableState<String>,
    private val hmacSha256: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Results are only computed when both the message and the key are present.
        if (input.value.length == 0 || key.value.length == 0) return
        // Reaching this line means neither field is empty. When either one was empty, all three
        // results keep their previous values instead of being cleared.
        hmacMd5.value = calculateHmac(
            input.value,
            key.value,
            algorithm = "HmacMD5"
        )
        hmacSha1.value = calculateHmac(
            input.value,
            key.value,
            algorithm = "HmacSHA1"
        )
        hmacSha256.value = calculateHmac(
            input.value,
            key.value,
            algorithm = "HmacSHA256"
        )
    }
}
