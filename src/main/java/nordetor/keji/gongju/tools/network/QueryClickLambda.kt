/*
 * Runs one WHOIS lookup for the typed domain and reports it through three shared Compose states.
 * The caller's scope launches the work, and the socket exchange runs on the IO dispatcher. The
 * collected text is written to the result state before the loading flag is cleared. If the first
 * server cannot be reached, the second server is tried, and if that also fails an error message
 * becomes the result instead of an exception.
 */
package nordetor.keji.gongju.tools.network

import androidx.compose.runtime.MutableState
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The WHOIS server asked first, and the one asked when it cannot be reached; settings, so that tests can point them elsewhere. */
internal var whoisHost = "whois.iana.org"
/**
 * Port 43 is the standard WHOIS TCP port, and both server settings use it.
 */
internal var whoisPort = 43
internal var whoisFallbackHost = "whois.verisign-grs.com"
internal var whoisFallbackPort = 43

/**
 * WHOIS查询逻辑
 */
internal fun query(
    scope: CoroutineScope,
    domainState: MutableState<String>,
    resultState: MutableState<String>,
    loadingState: MutableState<Boolean>
) {
    // Set before launching, so the caller's button is disabled on the same frame as the click.
    loadingState.value = true
    resultState.value = "查询中...\n"

    scope.launch {
        try {
            val sb = StringBuilder()
            sb.appendLine("WHOIS 查询: ${domainState.value}")
            sb.appendLine("-------------------------------")

            withContext(Dispatchers.IO) {
                try {
                    // 连接 IANA WHOIS 服务器
                    Socket(whoisHost, whoisPort).use { socket ->
                        val out = socket.getOutputStream()
                        // The query is the bare domain ended by CRLF, and readText then blocks
                        // until the server closes the connection.
                        out.write("${domainState.value}\r\n".toByteArray())
                        out.flush()
                        val response = socket.getInputStream().bufferedReader().readText()
                        sb.append(response)
                    }
                } catch (e: Exception) {
                    // 回退：尝试直接查询 .com 服务器
                    try {
                        Socket(whoisFallbackHost, whoisFallbackPort).use { socket ->
                            val out = socket.getOutputStream()
                            // Unlike the first server, this one is sent the name with a "domain "
                            // prefix.
                            out.write("domain ${domainState.value}\r\n".toByteArray())
                            out.flush()
                            val response = socket.getInputStream().bufferedReader().readText()
                            sb.append(response)
                        }
                    } catch (ignored: Exception) {
                        sb.appendLine("无法连接 WHOIS 服务器")
                        sb.appendLine("错误: ${ignored.message}")
                    }
                }
            }
            resultState.value = sb.toString()
        } catch (e: Exception) {
            resultState.value = "错误: ${e.message}"
        }
        loadingState.value = false
    }
}
