/*
 * Provides a Compose screen for converting text with Triple DES. The user enters a key and text,
 * then picks encrypt or decrypt with a switch, and a result card shows the output. Four
 * MutableState holders carry the key, input, mode and output, and both action buttons pass these
 * same holders to their click handlers. desCrypt works on holders of the same shape: it reads key,
 * mode and input, then writes Base64 ciphertext, decrypted text or an error message into output.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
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
fun DesScreen() {
    val context = LocalContext.current
    // State is kept with remember, so it survives recomposition but is reset when this composable
    // leaves the composition.
    val key = remember { mutableStateOf("") }
    val input = remember { mutableStateOf("") }
    val output = remember { mutableStateOf("") }
    // True selects encryption. It drives the input label, the switch caption and which action
    // button is highlighted.
    val encrypt = remember { mutableStateOf(true) }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Column(Modifier.padding(16.dp)) {
                OutlinedTextField(key.value, { key.value = it }, label = { Text("密钥（8字符会补齐）") }, modifier = Modifier.fillMaxWidth(), singleLine = true)
                Spacer(Modifier.height(16.dp))
                OutlinedTextField(input.value, { input.value = it }, label = {
                    Text(if (encrypt.value) "明文" else "密文(Base64)")}, modifier = Modifier.fillMaxWidth(), minLines = 4, maxLines = 8)
                Spacer(Modifier.height(16.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Switch(checked = encrypt.value, onCheckedChange = { encrypt.value = it }, colors = SwitchDefaults.colors(
                        checkedThumbColor = ColorPalette.Primary,
                        uncheckedThumbColor = MaterialTheme.colorScheme.outline,
                        uncheckedTrackColor = MaterialTheme.colorScheme.surfaceVariant
                    ))
                    Spacer(Modifier.width(8.dp))
                    Text(if (encrypt.value) "加密" else "解密")
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        // The handler is remembered with no keys, so it is built only once. It still sees current
        // text because it holds the MutableState objects rather than their values at creation
        // time.
        Button(
            onClick = remember { DesEncryptClick(encrypt, key, input, output) },
            modifier = Modifier.fillMaxWidth(), 
            colors = ButtonDefaults.buttonColors(
                containerColor = if (encrypt.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant
            )
        ) { Text("执行加密") }
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = remember { DesDecryptClick(encrypt, key, input, output) },
            modifier = Modifier.fillMaxWidth(), 
            colors = ButtonDefaults.buttonColors(
                containerColor = if (!encrypt.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant
            )
        ) { Text("执行解密") }
        Spacer(Modifier.height(12.dp))
        // The result card appears whenever output has text, including an error message from a
        // failed conversion, and disappears once output is emptied.
        if (output.value.isNotEmpty() ) {
            Card(
                Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text("结果")
                    OutlinedTextField(output.value, {}, modifier = Modifier.fillMaxWidth(), readOnly = true, minLines = 3, maxLines = 5)
                    Row {
                        Button(
                            onClick = remember(output.value) {
                                {
                                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                                        ClipData.newPlainText("DES 结果", output.value)
                                    )
                                }
                            },
                            colors = ButtonDefaults.buttonColors(
                                containerColor = ColorPalette.Primary
                            )
                        ) { Text("复制") }
                        Spacer(Modifier.width(16.dp))
                        // Setting output to empty removes this whole card on the next
                        // recomposition.
                        Button(remember { { output.value = "" } }) { Text("清空") }
                    }
                }
            }
        }
    }
}

// The key is zero-padded or cut to 24 bytes; its first 8 bytes also serve as the IV.
fun desCrypt(
    key: MutableState<String>,
    encrypt: MutableState<Boolean>,
    input: MutableState<String>,
    output: MutableState<String>
) {
    try {
        // PKCS5 padding rounds plaintext up to a multiple of 8 bytes. For example, 5 UTF-8 bytes
        // become 8 bytes of ciphertext, which Base64 writes as 12 characters.
        val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
        // Length is counted in UTF-8 bytes, not characters. Eight CJK characters of 3 bytes each
        // fill all 24 bytes, while an 8-letter ASCII key leaves the last 16 bytes zero.
        val keyBytes = key.value.toByteArray(Charsets.UTF_8).copyOf(24)
        val keySpec = SecretKeySpec(keyBytes, "DESede")
        // Because the IV comes from the key, the same key and plaintext always produce the same
        // ciphertext.
        val ivSpec = IvParameterSpec(keyBytes.copyOf(8))
        if (encrypt.value) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            // NO_WRAP keeps the Base64 result on a single line with no inserted line breaks.
            output.value = Base64.encodeToString(cipher.doFinal(input.value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } else {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            // Decryption succeeds only with the key used to encrypt. Malformed Base64, or a wrong
            // key that spoils the padding check, throws and lands in the catch below.
            output.value = String(cipher.doFinal(Base64.decode(input.value, Base64.NO_WRAP)), Charsets.UTF_8)
        }
    } catch (e: Exception) {
        // Any failure is written into output as text, so the result card shows the exception
        // message instead of the screen crashing.
        output.value = "错误: ${e.message}"
    }
}
