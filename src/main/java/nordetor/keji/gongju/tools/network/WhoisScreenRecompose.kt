/*
 * Builds the WHOIS page from an input card, a query button, a result card shown once a lookup
 * finishes, and a help section. The three remembered states are owned here and handed to the
 * input, the query function and the result card. All three therefore observe and change the same
 * values across recompositions. The remembered coroutine scope ties running lookups to this
 * screen's composition.
 */
package nordetor.keji.gongju.tools.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * WHOIS 查询页面
 */
@Composable
internal fun WhoisScreen() {
    // Starts with an example domain, so the button is enabled on first display.
    val domain = remember { mutableStateOf("google.com") }
    val result = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            shape = MaterialTheme.shapes.large
        ) {
            WhoisInputContent(domain)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Button(
            onClick = { query(scope, domain, result, isLoading) },
            enabled = !isLoading.value && domain.value.isNotEmpty(),
            modifier = Modifier.fillMaxWidth()
        ) {
            if (isLoading.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp
                )
            } else {
                Text("开始查询")
            }
        }

        // Hidden during a lookup, so the interim progress text written by query never shows, and
        // the card appears once loading is cleared.
        if (result.value.isNotEmpty() && !isLoading.value) {
            Spacer(modifier = Modifier.height(8.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                shape = MaterialTheme.shapes.large
            ) {
                WhoisResultContent(result, context)
            }
        }

        HelpSection(
            title = "使用说明",
            description = "查询域名的注册信息，包括注册商、创建时间、过期时间及域名服务器等。注意：由于查询需要联网，且部分 WHOIS 服务器有防火墙限制，可能需要稍等片刻。",
            items = listOf(
                "默认使用 IANA 根服务器进行初始查询",
                "如遇连接超时，可能是网络环境限制",
                "查询结果为纯文本格式"
            )
        )
    }
}
