/*
 * HMAC screen: the message and the key are entered in one card, the button fills three result
 * holders, and one card for each holder shows the result with its own copy action. calculateHmac
 * is the shared routine that turns a message, a key and a JCA algorithm name into a hex string.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import unnamed.ColorPalette

/** HMAC：输入消息与密钥，计算 HmacMD5 / HmacSHA1 / HmacSHA256，各自可复制。 */
@Composable
fun HmacScreen() {
    val context = LocalContext.current
    val input = remember { mutableStateOf("") }
    val key = remember { mutableStateOf("") }
    val hmacMd5 = remember { mutableStateOf("") }
    val hmacSha1 = remember { mutableStateOf("") }
    val hmacSha256 = remember { mutableStateOf("") }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { HmacScreenContent(input, key)(this) }
        Spacer(Modifier.height(12.dp))
        // HmacScreenCalculate gets the five state objects rather than their text, so one
        // remembered instance can serve every press.
        Button(
            onClick = remember { HmacScreenCalculate(input, key, hmacMd5, hmacSha1, hmacSha256) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("计算") }
        // Each Triple pairs a title, its result holder and its copy action. value.value is read
        // here during composition, so a card redraws when its holder is written.
        listOf(
            Triple("HMAC-MD5", hmacMd5, HmacScreenCopyMd5(context, hmacMd5)),
            Triple("HMAC-SHA1", hmacSha1, HmacScreenCopySha1(context, hmacSha1)),
            Triple("HMAC-SHA256", hmacSha256, HmacScreenCopySha256(context, hmacSha256)),
        ).forEach { (title, value, onCopy) ->
            Spacer(Modifier.height(12.dp))
            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { HmacResultCardContent(title, value.value, onCopy)(this) }
        }
    }
}

/** The keyed hash of the UTF-8 message, as lower-case hex. */
fun calculateHmac(input: String, key: String, algorithm: String): String {
    // Mac.getInstance throws NoSuchAlgorithmException when no provider offers the named algorithm.
    val mac = Mac.getInstance(algorithm)
    // SecretKeySpec throws IllegalArgumentException for an empty key array, so an empty key fails
    // here instead of giving a result.
    mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), algorithm))
    // doFinal gives 16 bytes for HmacMD5, 20 for HmacSHA1 and 32 for HmacSHA256. Each byte goes
    // through HexByteFormatter, and the parts are joined with no separator.
    return mac.doFinal(input.toByteArray(Charsets.UTF_8)).joinToString("", transform = HexByteFormatter)
}
