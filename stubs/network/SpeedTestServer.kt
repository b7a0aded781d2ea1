package stubs.network

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Stand-in for the speed-test server (speed.cloudflare.com): `GET /__down?bytes=N` sends N bytes,
 * `POST /__up` reads the whole body and answers how many bytes arrived. Listens on this machine only.
 */
class SpeedTestServer(port: Int = 0) : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Bytes received by the last upload. */
    @Volatile
    var lastUploadBytes = 0L
        private set

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://localhost:$port"

    init {
        server.createContext("/__down") { exchange ->
            val bytes = Regex("(?:^|&)bytes=(\\d+)").find(exchange.requestURI.rawQuery.orEmpty())
                ?.groupValues?.get(1)?.toLong() ?: 0L
            exchange.responseHeaders.add("Content-Type", "application/octet-stream")
            exchange.sendResponseHeaders(200, if (bytes == 0L) -1 else bytes)
            exchange.responseBody.use { out ->
                val chunk = ByteArray(64 * 1024)
                var left = bytes
                while (left > 0) {
                    val n = minOf(left, chunk.size.toLong()).toInt()
                    out.write(chunk, 0, n)
                    left -= n
                }
            }
        }
        server.createContext("/__up") { exchange ->
            var total = 0L
            exchange.requestBody.use { input ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    total += n
                }
            }
            lastUploadBytes = total
            val reply = "{\"received\":$total}".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    companion object {
        /** Runs the stand-in by hand: the first argument is the port (default 8081). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = SpeedTestServer(args.firstOrNull()?.toInt() ?: 8081)
            println("speed-test stand-in on ${server.baseUrl}")
        }
    }
}
