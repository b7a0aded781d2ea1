/*
 * Resolves a typed host name to its network addresses and shows the report as copyable text on one
 * Compose screen. Pressing the button calls lookup, which flags isLooking to disable the button
 * and launches a coroutine in the composition's scope. That coroutine builds the report on the IO
 * dispatcher and stores it in result. The result card renders that text and copies it to the
 * clipboard.
 */
package nordetor.keji.gongju.tools.network

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun DnsLookupScreen() {
    // These three values are remembered state, so they survive recomposition, and writing them
    // from the coroutine redraws the screen.
    var domain by remember { mutableStateOf("") }
    var result by remember { mutableStateOf("") }
    var isLooking by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    fun lookup() {
        isLooking = true
        // The placeholder makes result non-empty, so the result card appears while the query is
        // still running.
        result = "查询中...\n"
        scope.launch {
            try {
                val sb = StringBuilder()
                sb.appendLine("DNS 查询: $domain")
                sb.appendLine("-------------------------------")
                // Resolution and reverse lookups block, so they run off the main thread
                withContext(Dispatchers.IO) {
                    // An unresolvable name throws here and is handled by the catch below; an empty
                    // name resolves to the loopback address instead of failing.
                    val addrs = InetAddress.getAllByName(domain)
                    sb.appendLine("IPv4 地址:")
                    // Raw address length separates the families: 4 bytes is IPv4 and 16 bytes is
                    // IPv6.
                    addrs.filter { it.address.size == 4 }.forEach { sb.appendLine("  ${it.hostAddress}") }
                    sb.appendLine("")
                    val ipv6 = addrs.filter { it.address.size == 16 }
                    if (ipv6.isNotEmpty()) {
                        sb.appendLine("IPv6 地址:")
                        ipv6.forEach { sb.appendLine("  ${it.hostAddress}") }
                        sb.appendLine("")
                    }
                    sb.appendLine("反向 DNS:")
                    // Each canonicalHostName call does its own blocking reverse query, so only the
                    // first three addresses are tried; on failure it yields the textual IP.
                    addrs.take(3).forEach { sb.appendLine("  ${it.canonicalHostName}") }
                }
                // This assignment runs after withContext returns, back on the scope's dispatcher.
                result = sb.toString()
            } catch (e: Exception) {
                // Any failure replaces the whole report, discarding partial lines already built.
                result = "错误: ${e.message}"
            }
            // This line sits after the try/catch, so it re-enables the button on both success and
            // error.
            isLooking = false
        }
    }

    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(16.dp)) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                OutlinedTextField(value = domain, onValueChange = { domain = it }, modifier = Modifier.fillMaxWidth(), label = { Text("域名") })
            }
        }
        // Disabling the button while isLooking is true stops a second lookup from overlapping the
        // first.
        Button(onClick = { lookup() }, modifier = Modifier.fillMaxWidth(), enabled = !isLooking) { Text("查询") }
        if (result.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text("查询结果", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(8.dp))
                    Text(result, style = MaterialTheme.typography.bodySmall)
                    // The copy button takes the current result text, so an error message is copied
                    // too.
                    Button(onClick = {
                        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.setPrimaryClip(ClipData.newPlainText("dns", result))
                        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                    }, modifier = Modifier.padding(top = 8.dp)) { Text("复制") }
                }
            }
        }
    }
}
