/*
 * Shows a screen that encrypts or decrypts text with AES using a key the user types, then shows
 * the result with a copy button. AesScreen holds four remembered states (key, input, output and
 * mode) and passes all of them to runAesCipher when a button is pressed. That function reads the
 * key, mode and input, and writes only output, which triggers recomposition. Each button sets the
 * mode before calling, so the mode flag matches the operation just run. The result card appears
 * once output is non-empty, so an error message also shows there.
 */
package nordetor.keji.gongju.tools.developer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import unnamed.ColorPalette

@Composable
fun AesScreen() {
    val context = LocalContext.current
    // The states are passed as MutableState objects, not as values, so runAesCipher can write
    // output back. Editing the key or input does not clear output, so a result stays on screen
    // until the next button press.
    var key = remember { mutableStateOf("") }
    var input = remember { mutableStateOf("") }
    var output = remember { mutableStateOf("") }
    // The mode starts as encrypt. Besides picking the operation, it switches the input placeholder
    // and decides which button gets the primary colour, so the last pressed button stays
    // highlighted.
    var isEncrypt = remember { mutableStateOf(true) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // 配置卡片
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            // Any text is accepted here. runAesCipher reduces it to exactly 16 bytes, so keys that
            // share the same first 16 UTF-8 bytes give identical results.
            OutlinedTextField(
                value = key.value,
                onValueChange = { key.value = it },
                label = { Text("密钥", color = MaterialTheme.colorScheme.onSurfaceVariant) },
                placeholder = { Text("请输入AES密钥（支持任意长度）") },
                modifier = Modifier.fillMaxWidth(),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = ColorPalette.Primary,
                    unfocusedBorderColor = ColorPalette.OutlineVariant
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            // This field holds plaintext in encrypt mode and Base64 ciphertext in decrypt mode.
            // Both operations read the same string, so after switching modes the user must enter
            // the matching kind of text.
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                label = { Text("输入", color = MaterialTheme.colorScheme.onSurfaceVariant) },
                placeholder = { Text(if (isEncrypt.value) "请输入要加密的明文" else "请输入要解密的密文") },
                modifier = Modifier.fillMaxWidth().height(120.dp),
                maxLines = Int.MAX_VALUE,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = ColorPalette.Primary,
                    unfocusedBorderColor = ColorPalette.OutlineVariant
                )
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // 加密与解密按钮
        Button(
            onClick = {
                isEncrypt.value = true
                runAesCipher(key, isEncrypt, input, output)
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = if (isEncrypt.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant)
        ) { Text("加密") }
        Spacer(modifier = Modifier.height(8.dp))
        Button(
            onClick = {
                isEncrypt.value = false
                runAesCipher(key, isEncrypt, input, output)
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = if (!isEncrypt.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant)
        ) { Text("解密") }
        Spacer(modifier = Modifier.height(12.dp))
        // 结果显示
        if (output.value.isNotEmpty()) {
            // An error string also lands here, because runAesCipher writes failures into output.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("结果", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
                    Spacer(modifier = Modifier.weight(1f))
                    // Copies whatever output currently holds, including an error message, as plain
                    // text to the system clipboard.
                    IconButton(onClick = {
                        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(ClipData.newPlainText("AES结果", output.value))
                    }) {
                        Icon(Icons.Filled.ContentCopy, contentDescription = "复制")
                    }
                }
                SelectionContainer {
                    Text(
                        text = output.value,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier = Modifier.fillMaxWidth().padding(16.dp)
                    )
                }
            }
        }
    }
}

/** AES/CBC/PKCS5Padding 加解密，密钥同时用作 IV
 *  加密：返回 Base64
 *  解密：Base64 解码 → 返回明文
 */
fun runAesCipher(key: MutableState<String>, isEncrypt: MutableState<Boolean>, input: MutableState<String>, output: MutableState<String>) {
    // Any exception from cipher setup, Base64 decoding or doFinal is caught below and turned into
    // text in output.
    try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // copyOf(16) zero-fills short keys and truncates long ones. For example, "abc" gives 3 key
        // bytes plus 13 zero bytes, and a 20-character ASCII key keeps only its first 16. A
        // Chinese character takes 3 UTF-8 bytes, so five fit whole and the sixth is cut after its
        // first byte.
        val keyBytes = key.value.toByteArray(Charsets.UTF_8).copyOf(16) // 补零或截断为 16 字节 (AES-128)
        val secretKey = SecretKeySpec(keyBytes, "AES")
        // The IV is built from the same 16 bytes as the key, so decrypting needs nothing beyond
        // the key text.
        val ivSpec = IvParameterSpec(keyBytes.copyOf(16))
        if (isEncrypt.value) {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
            // PKCS5 padding adds 1 to 16 bytes. A 5-byte plaintext becomes one 16-byte block, a
            // 16-byte plaintext becomes two blocks, and empty input becomes one full padding
            // block.
            val encrypted = cipher.doFinal(input.value.toByteArray(Charsets.UTF_8))
            // NO_WRAP keeps the Base64 on a single line. For example, 16 ciphertext bytes become
            // 24 characters.
            output.value = Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } else {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
            // Input that is not valid Base64 makes decode throw IllegalArgumentException. A wrong
            // key or truncated ciphertext usually fails in doFinal. Both cases are reported
            // through the catch.
            val decrypted = cipher.doFinal(Base64.decode(input.value, Base64.NO_WRAP))
            // The bytes are read back as UTF-8, matching how the encrypt path encoded the
            // plaintext.
            output.value = String(decrypted, Charsets.UTF_8)
        }
    } catch (e: Exception) {
        // The exception message follows the prefix; if the message is null, the template inserts
        // the word null.
        output.value = "错误: ${e.message}"
    }
}
