/*
 * Encrypts the input by XOR with the key and writes hex into the shared result state, in the form
 * the decrypt action parses back.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

class TextEncryptScreenEncryptAction(
    private val key: MutableState<String>,
    private val result: MutableState<String>,
    private val input: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (key.value.isEmpty()) { result.value = "请输入密钥"; return }
        // With key "ab" (0x61 0x62), the input "abc" gives 00 00 02, because index 2 wraps back to
        // key byte 0.
        val keyBytes = key.value.toByteArray(Charsets.UTF_8)
        // XOR with the repeating key, shown as space-separated hex bytes
        result.value = input.value.toByteArray(Charsets.UTF_8).mapIndexed { i, b ->
            (b.toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
        }.joinToString(separator = " ", transform = TextEncryptScreenHexFormatter)
    }
}
