/*
 * Times a POST of 10,000,000 bytes to the speed-test server's upload path and returns megabits per
 * second, with no interim progress reported.
 */
package nordetor.keji.gongju.tools.network

import java.net.HttpURLConnection
import java.net.URL

suspend fun uploadMeasure(): Double {
    val url = URL("$speedTestBaseUrl/__up")
    val conn = url.openConnection() as HttpURLConnection
    conn.requestMethod = "POST"; conn.doOutput = true; conn.connectTimeout = 15000
    val size = 10_000_000
    // With fixed-length streaming, the body goes out as it is written rather than being buffered
    // in full first, so the measured time reflects the transfer.
    conn.setFixedLengthStreamingMode(size)
    val dummyData = ByteArray(size) { 0x42 }
    val startTime = System.currentTimeMillis(); val output = try { conn.outputStream } catch (e: Exception) { conn.disconnect(); throw e }
    try { output.write(dummyData); output.flush() } catch (e: Exception) { try { output.close() } catch (e2: Exception) {}; conn.disconnect(); throw e }
    // Reading responseCode waits for the server's reply, so the time covers the whole upload; an
    // error here is swallowed and the elapsed time is still used.
    try { conn.responseCode } catch (e: Exception) {}
    val duration = (System.currentTimeMillis() - startTime) / 1000.0; output.close(); conn.disconnect()
    // For example, 4 s gives 10,000,000 × 8 / 4 / 1,000,000 = 20 Mbps; a zero duration returns
    // 0.0.
    return if (duration > 0) (size * 8.0) / duration / 1_000_000 else 0.0
}
