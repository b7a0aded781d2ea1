/*
 * Provides an RSA tool: generate a key pair, then encrypt with the public key or decrypt with the
 * private key. Key strings, input, output and the mode flag are screen states shared by the cards
 * and buttons. Each button's remembered action receives all five states. RsaActions.processRsa
 * reads the mode to choose the key and direction. It always writes either a result or 错误 text into
 * output.
 */
package nordetor.keji.gongju.tools.developer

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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import unnamed.ColorPalette

/** RSA：生成密钥对，用公钥加密、私钥解密，密钥与结果均可复制。 */
@Composable
fun RsaScreen() {
    // Passed to the cards that copy keys or output.
    val context = LocalContext.current
    // processRsa decodes this as Base64 of an X.509 key, and the private key below as Base64 of a
    // PKCS#8 key.
    val publicKey = remember { mutableStateOf("") }
    val privateKey = remember { mutableStateOf("") }
    val input = remember { mutableStateOf("") }
    val output = remember { mutableStateOf("") }
    // Picks the branch in processRsa and which of the two buttons is highlighted.
    val isEncrypt = remember { mutableStateOf(true) }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { GenerateKeysContent(publicKey, privateKey) }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { PublicKeyContent(publicKey, context) }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { PrivateKeyContent(privateKey, context) }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { InputContent(input, isEncrypt) }
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Built once with the state objects, so a later click still reads current keys and
            // input.
            Button(
                onClick = remember { SetEncryptAndProcess(input, isEncrypt, publicKey, privateKey, output) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = if (isEncrypt.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant)
            ) { Text("加密") }
            Button(
                onClick = remember { SetDecryptAndProcess(input, isEncrypt, publicKey, privateKey, output) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = if (!isEncrypt.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant)
            ) { Text("解密") }
        }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { OutputContent(output, context) }
    }
}

/**
 * Holds the cipher work and a copy helper as members that take no screen state of their own.
 */
object RsaActions {
    /**
     * RSA/ECB/PKCS1Padding: encrypts the UTF-8 input with the X.509 public key to Base64, or
     * decrypts Base64 input with the PKCS#8 private key; any failure shows as 错误 text.
     */
    fun processRsa(
        isEncrypt: MutableState<Boolean>,
        publicKey: MutableState<String>,
        input: MutableState<String>,
        output: MutableState<String>,
        privateKey: MutableState<String>,
    ) {
        try {
            // RSA encrypts one block, and PKCS#1 v1.5 padding takes 11 bytes of it; with a
            // 2048-bit key at most 245 bytes of UTF-8 input fit, and longer input fails into the
            // 错误 text.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            val keyFactory = KeyFactory.getInstance("RSA")
            if (isEncrypt.value) {
                // Malformed Base64 or key bytes throw here and are reported like any other
                // failure.
                val key = keyFactory.generatePublic(X509EncodedKeySpec(Base64.decode(publicKey.value, Base64.NO_WRAP)))
                cipher.init(Cipher.ENCRYPT_MODE, key)
                // PKCS#1 padding is random, so encrypting the same text twice gives different
                // Base64 output.
                output.value = Base64.encodeToString(cipher.doFinal(input.value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
            } else {
                val key = keyFactory.generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKey.value, Base64.NO_WRAP)))
                cipher.init(Cipher.DECRYPT_MODE, key)
                // The input must be Base64 of ciphertext; a wrong private key usually fails the
                // padding check and ends in the catch.
                output.value = String(cipher.doFinal(Base64.decode(input.value, Base64.NO_WRAP)), Charsets.UTF_8)
            }
        } catch (e: Exception) {
            // If the exception has no message the text reads 错误: null.
            output.value = "错误: ${e.message}"
        }
    }

    /**
     * The fully qualified name calls the package-level function; an unqualified call here would
     * resolve to this member and recurse forever.
     */
    fun copyToClipboard(context: Context, text: String) = nordetor.keji.gongju.tools.developer.copyToClipboard(context, text)
}
