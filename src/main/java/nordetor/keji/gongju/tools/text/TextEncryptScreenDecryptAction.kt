/*
 * Reverses the encrypt action. It parses the input as space-separated hex bytes, XORs each one
 * with the UTF-8 key bytes repeated in a cycle, and decodes the output as UTF-8 into the result
 * state.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

class TextEncryptScreenDecryptAction(
    private val key: MutableState<String>,
    private val result: MutableState<String>,
    private val input: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (key.value.isEmpty()) { result.value = "请输入密钥"; return }
        try {
            // An empty token, such as one made by two spaces in a row, makes toInt throw, and the
            // catch handles it.
            val data = input.value.trim().split(" ").map { it.toInt(16).toByte() }.toByteArray()
            val keyBytes = key.value.toByteArray(Charsets.UTF_8)
            result.value = data.mapIndexed { i, b ->
                (b.toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
            }.toByteArray().toString(Charsets.UTF_8)
        } catch (e: Exception) { result.value = "错误: 请输入有效的十六进制格式" }
    }
}
