/*
 * Polls the aggregate "cpu " line of /proc/stat once a second in an endless loop. Usage comes from
 * how far the total and idle counters moved since the previous sample. Each pass appends the
 * latest usage to a rolling history of 60 values and fills the info text with the core count and
 * kernel version. lastTotal, lastIdle, isFirst and errors carry state between passes, and the loop
 * runs until its coroutine is cancelled.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.runtime.MutableState
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlinx.coroutines.delay

suspend fun cpuMonitorLoop(
    cpuUsage: MutableState<Float>,
    cpuInfo: MutableState<String>,
    coreCount: MutableState<Int>,
    usageHistory: MutableState<List<Float>>
) {
    var lastTotal = 0L
    var lastIdle = 0L
    // The first sample has no earlier counters to compare with, so it only records a baseline and
    // leaves cpuUsage unchanged.
    var isFirst = true
    // A nonzero value means an error message is on display, so it is written only once per run of
    // failures.
    var errors = 0
    while (true) {
        val statLine = try {
            val reader = BufferedReader(InputStreamReader(FileInputStream("/proc/stat")))
            reader.use { it.lineSequence().firstOrNull { line -> line.startsWith("cpu ") } }
        } catch (e: Exception) {
            try {
                // If the file cannot be opened directly, the first line is read through a shell as
                // a fallback.
                val process = Runtime.getRuntime().exec(arrayOf("sh", "-c", "head -1 /proc/stat"))
                val line = BufferedReader(InputStreamReader(process.inputStream)).use { it.readLine() }
                process.waitFor()
                process.destroy()
                line
            } catch (e2: Exception) {
                null
            }
        }
        try {
            if (statLine != null) {
                // drop(1) removes the "cpu" label, leaving only the numeric counters.
                val parts = statLine.trim().split(Regex("\\s+")).drop(1)
                val nums = parts.map { it.toLong() }
                // The idle counter is the fourth numeric field.
                val idle = nums[3]
                val total = nums.sum()
                if (!isFirst) {
                    // Usage is the non-idle share of the time elapsed since the previous sample.
                    val deltaTotal = total - lastTotal
                    val deltaIdle = idle - lastIdle
                    // If the counters did not move, the division is skipped and the previous usage
                    // is kept.
                    if (deltaTotal > 0) {
                        // For example, deltaTotal 400 and deltaIdle 300 give (100/400)*100 = 25%.
                        cpuUsage.value = ((deltaTotal - deltaIdle).toFloat() / deltaTotal) * 100f
                    }
                }
                isFirst = false
                // This is captured before the reset, so the first good sample after an error
                // rewrites the info text.
                val hadError = errors > 0
                errors = 0
                lastTotal = total
                lastIdle = idle
                // The kernel version is looked up while the info text is still empty or shows an error.
                if (cpuInfo.value.isEmpty() || hadError) {
                    val kernelVersion = try {
                        val p = Runtime.getRuntime().exec(arrayOf("sh", "-c", "uname -r"))
                        val v = BufferedReader(InputStreamReader(p.inputStream)).readLine() ?: "未知"
                        p.waitFor()
                        v
                    } catch (e: Exception) {
                        System.getProperty("os.version") ?: "未知"
                    }
                    cpuInfo.value = "核心数: ${coreCount.value}\n内核版本: $kernelVersion"
                }
            } else if (errors == 0) {
                cpuInfo.value = "无法读取 /proc/stat\n核心数: ${coreCount.value}"
                errors++
            }
            // This step also runs when no line was read, so the last usage value is repeated. When
            // a 61st entry is added, the oldest one is dropped.
            val history = usageHistory.value.toMutableList()
            history.add(cpuUsage.value)
            if (history.size > 60) history.removeAt(0)
            usageHistory.value = history
        } catch (e: Exception) {
            if (errors == 0) {
                cpuInfo.value = "读取CPU信息失败\n核心数: ${coreCount.value}"
                errors++
            }
        }
        // Sets the one-second sampling interval, and it is also the point where cancellation stops
        // the loop.
        delay(1000)
    }
}
