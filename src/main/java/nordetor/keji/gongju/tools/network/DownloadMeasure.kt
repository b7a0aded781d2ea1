/*
 * Times a 10,000,000-byte download from the speed-test server on whatever dispatcher calls it and
 * returns the average speed in megabits per second. While reading, it pushes interim speed and
 * progress into the two Compose states, switching to the main dispatcher for each write.
 */
package nordetor.keji.gongju.tools.network

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/** The speed-test server (`__down?bytes=N`, `__up`); a setting, so that tests can point it elsewhere. */
internal var speedTestBaseUrl = "https://speed.cloudflare.com"

suspend fun downloadMeasure(liveSpeed: MutableState<Double>, progress: MutableState<Float>): Double {
    val url = URL("$speedTestBaseUrl/__down?bytes=10000000")
    val conn = url.openConnection() as HttpURLConnection
    conn.connectTimeout = 10000; conn.readTimeout = 10000
    val startTime = System.currentTimeMillis()
    // Reading inputStream opens the connection; if that throws, the connection is dropped here
    // because the finally below is not yet in force.
    val input = try { conn.inputStream } catch (e: Exception) { conn.disconnect(); throw e }
    val buffer = ByteArray(8192)
    try {
        var totalBytes = 0L; var lastReportBytes = 0L; var lastReportTime = startTime
        var bytesRead: Int
        while (input.read(buffer).also { bytesRead = it } != -1) {
            totalBytes += bytesRead
            val now = System.currentTimeMillis()
            val elapsed = (now - lastReportTime) / 1000.0
            // Report the live speed at most every 0.3 s; progress runs from 0.1 to 0.55 over the first 10 s
            if (elapsed >= 0.3) {
                // Only bytes since the last report count, e.g. 1,500,000 bytes over 0.4 s gives
                // 1,500,000 × 8 / 0.4 / 1,000,000 = 30 Mbps.
                val speed = (totalBytes - lastReportBytes) * 8.0 / elapsed / 1_000_000
                withContext(Dispatchers.Main) {
                    liveSpeed.setSpeedValue(speed)
                    // At 5 s after start, progress is 5 / 10 × 0.45 + 0.1 = 0.325; from 10 s on it
                    // stays at 0.55.
                    progress.setProgress((((now - startTime) / 1000.0).coerceAtMost(10.0) / 10.0 * 0.45f + 0.1f).toFloat())
                }
                lastReportBytes = totalBytes; lastReportTime = now
            }
        }
        val duration = (System.currentTimeMillis() - startTime) / 1000.0
        // The average runs from startTime, which was taken before the connection opened, so it
        // includes set-up time; a zero duration yields 0.0 rather than dividing by zero.
        return if (duration > 0) (totalBytes * 8.0) / duration / 1_000_000 else 0.0
    } finally { input.close(); conn.disconnect() }
}
