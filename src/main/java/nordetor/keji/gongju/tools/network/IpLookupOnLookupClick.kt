/*
 * Runs the IP lookup when asked. It marks the shared loading state, fetches on the IO dispatcher,
 * and then writes either a labelled summary or an error message into the result state that the
 * result panel shows. With a blank address, it first asks one service for the device's public
 * address and then queries the lookup service for that address.
 */
package nordetor.keji.gongju.tools.network

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

/** Asked for this device's own public address; a setting, so that tests can point it elsewhere. */
internal var ipifyUrl = "https://api.ipify.org?format=json"

/** Base address of the IP lookup service (its `/json/<ip>` record); a setting like [ipifyUrl]. */
internal var ipApiBaseUrl = "http://ip-api.com"

internal class IpLookupOnLookupClick(
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val result: MutableState<String>,
    private val ipState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // These are set before launching so the panel shows the loading text at once; they change
        // again only when the coroutine finishes.
        isLoading.value = true
        result.value = "查询中...\n"
        scope.launch {
            try {
                val buf = StringBuilder()
                withContext(Dispatchers.IO) {
                    var ip = ipState.value
                    // An empty field means: look up this device's own public address first
                    if (ip.isBlank()) {
                        ip = URL(ipifyUrl)
                            .readText()
                            .substringAfter(":\"")
                            .substringBefore("\"")
                        buf.append("你的公网IP: $ip").append('\n')
                        buf.append("-------------------------------").append('\n')
                    }
                    val url = "$ipApiBaseUrl/json/$ip?lang=zh-CN"
                    val content = URL(url).readText()
                    for (k in listOf("country", "regionName", "city", "isp", "org", "as")) {
                        // A key that is absent from the reply, or whose value is not a quoted
                        // string, yields an empty string and is left out.
                        val v = content.substringAfter("\"$k\":\"", "").substringBefore("\"")
                        if (v.isNotEmpty()) {
                            val label = when(k) {
                                "country" -> "国家"
                                "regionName" -> "地区"
                                "city" -> "城市"
                                "isp" -> "运营商"
                                "org" -> "组织"
                                "as" -> "AS号"
                                else -> k
                            }
                            buf.append("$label: $v").append('\n')
                        }
                    }
                }
                result.value = buf.toString()
            } catch (e: Exception) {
                // A failure in either request replaces any partial text with the exception
                // message; loading is cleared below in both cases.
                result.value = "错误: ${e.message}"
            }
            isLoading.value = false
        }
    }
}
