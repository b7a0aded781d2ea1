/*
 * Runs four reachability probes against the host in hostState and streams a text report into
 * resultState, while isPingingState marks the run as active. invoke sets the flag and a
 * placeholder synchronously, then launches a coroutine in the given scope. Blocking resolution and
 * probing run on the IO dispatcher, and the report is republished after each probe and again with
 * a summary. The flag is cleared after both success and exception.
 */
package nordetor.keji.gongju.tools.network

import androidx.compose.runtime.MutableState
import java.net.InetAddress
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PingScreenSendAction(
    private val scope: CoroutineScope,
    private val isPingingState: MutableState<Boolean>,
    private val hostState: MutableState<String>,
    private val resultState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        isPingingState.value = true
        resultState.value = "正在 ping ${hostState.value}...\n\n"

        scope.launch {
            try {
                val results = StringBuilder()
                results.appendLine("正在 ping ${hostState.value}:")
                results.appendLine("-------------------------------")

                val pingCount = 4
                var successCount = 0
                var totalLatency = 0L
                // Seeded with the extremes so that the first successful latency replaces both.
                // They are printed only when successCount > 0, so the seeds never appear in the
                // report.
                var maxLatency = Long.MIN_VALUE
                var minLatency = Long.MAX_VALUE

                repeat(pingCount) {
                    withContext(Dispatchers.IO) {
                        // The timed span includes name resolution as well as the probe, so a slow
                        // lookup adds to the reported time. A failed probe can take up to about
                        // its 5000 ms timeout.
                        val startTime = System.currentTimeMillis()
                        val inet = InetAddress.getByName(hostState.value)
                        val isReachable = inet.isReachable(5000) // 5 seconds timeout
                        val endTime = System.currentTimeMillis()
                        val latency = endTime - startTime

                        if (isReachable) {
                            results.appendLine("来自 ${hostState.value} 的回复: 时间=${latency}ms")
                            totalLatency += latency
                            minLatency = min(minLatency, latency)
                            maxLatency = max(maxLatency, latency)
                            successCount++
                        } else {
                            results.appendLine("请求超时。")
                        }
                    }
                    // Update UI after each ping
                    resultState.value = results.toString()
                }

                results.appendLine("-------------------------------")
                results.appendLine("${hostState.value} 的 Ping 统计信息:")
                val packetLoss = pingCount - successCount
                // With 1 of 4 probes lost, 1 * 100.0 / 4 = 25.0, which toInt truncates to 25%.
                results.appendLine("数据包: 已发送 = $pingCount，已接收 = $successCount，丢失 = $packetLoss (${(packetLoss * 100.0 / pingCount).toInt()}% 丢失)")

                if (successCount > 0) {
                    // Integer division floors the mean: for example, 130 ms over 3 replies gives
                    // 43 ms.
                    val avgLatency = totalLatency / successCount
                    results.appendLine("往返行程的估计时间(以毫秒为单位):")
                    results.appendLine("最短 = ${minLatency}ms，最长 = ${maxLatency}ms，平均 = ${avgLatency}ms")
                }
                resultState.value = results.toString()

            } catch (e: Exception) {
                // getByName throws for an unresolvable host, and this line replaces the entire
                // partial report rather than appending to it.
                resultState.value = "错误: ${e.message}"
            }
            isPingingState.value = false
        }
    }
}
