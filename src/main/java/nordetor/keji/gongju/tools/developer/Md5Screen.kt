/*
 * Computes four message digests of the typed text and shows each in its own card with a copy
 * action. The screen holds a single input state. On every recomposition with non-empty input,
 * hashText runs once for each algorithm name. It digests the text's UTF-8 bytes and formats each
 * byte through HexByteFormatter.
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
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.security.MessageDigest

/** 哈希计算：输入文本，实时显示 MD5、SHA-1、SHA-256、SHA-512，各自可复制。 */
@Composable
fun md5Screen() {
    // Captured for the per-card copy callbacks.
    val context = LocalContext.current
    val input = remember { mutableStateOf("") }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                modifier = Modifier.fillMaxWidth().height(150.dp).padding(16.dp),
                label = { Text("输入文本") }
            )
        }
        // Only the truly empty string shows the hint; whitespace-only text is still hashed.
        if (input.value.isEmpty()) {
            Spacer(Modifier.height(12.dp))
            Text("请输入要计算哈希的文本", color = MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            // These names are passed straight to MessageDigest.getInstance, which throws for a
            // name the platform does not support. All four digests are recomputed on each
            // keystroke.
            listOf("MD5", "SHA-1", "SHA-256", "SHA-512").forEach { algorithm ->
                val hash = hashText(input.value, algorithm)
                Spacer(Modifier.height(12.dp))
                Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
                    // The copy lambda captures this iteration's hash, so each card copies its own
                    // digest.
                    HmacResultCardContent(algorithm, hash) { copyToClipboard(context, hash) }(this)
                }
            }
        }
    }
}

/** The digest of the UTF-8 text, as lower-case hex. */
internal fun hashText(text: String, algorithm: String): String =
    MessageDigest.getInstance(algorithm).digest(text.toByteArray(Charsets.UTF_8)).joinToString("", transform = HexByteFormatter)
