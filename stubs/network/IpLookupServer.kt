package stubs.network

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Stand-in for the two IP services the IP lookup calls: the own-address service (api.ipify.org,
 * `GET /?format=json` → `{"ip":"<the caller's address>"}`) and the lookup service (ip-api.com,
 * `GET /json/<ip>` → the record of the network that holds the address, from [records], in the
 * service's JSON fields; `{"status":"fail",...}` for an address it has no record of).
 * Listens on this machine only.
 */
class IpLookupServer(
    private val records: File = File("stubs/network/ip-records.txt"),
    port: Int = 0
) : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://localhost:$port"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            when {
                path == "/" -> reply(exchange, "{\"ip\":\"${exchange.remoteAddress.address.hostAddress}\"}")
                path.startsWith("/json/") -> reply(exchange, lookup(path.removePrefix("/json/")))
                else -> exchange.sendResponseHeaders(404, -1).also { exchange.close() }
            }
        }
        server.start()
    }

    private fun reply(exchange: HttpExchange, json: String) {
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** The record of the first network in the file (`a.b.c.d/len|country|region|city|isp|org|as`) holding [query]. */
    private fun lookup(query: String): String {
        val address = ipv4ToLong(query)
            ?: return "{\"status\":\"fail\",\"message\":\"invalid query\",\"query\":\"$query\"}"
        for (line in records.readLines()) {
            if (line.isBlank() || line.startsWith("#")) continue
            val fields = line.split('|').map { it.trim() }
            val (network, length) = fields[0].split('/')
            val mask = if (length.toInt() == 0) 0L else (0xFFFFFFFFL shl (32 - length.toInt())) and 0xFFFFFFFFL
            if ((address and mask) == (ipv4ToLong(network)!! and mask)) {
                val names = listOf("country", "regionName", "city", "isp", "org", "as")
                val values = names.indices.joinToString(",") { "\"${names[it]}\":\"${fields[it + 1]}\"" }
                return "{\"status\":\"success\",$values,\"query\":\"$query\"}"
            }
        }
        return "{\"status\":\"fail\",\"message\":\"reserved range\",\"query\":\"$query\"}"
    }

    private fun ipv4ToLong(text: String): Long? {
        val parts = text.split('.')
        if (parts.size != 4) return null
        return parts.fold(0L) { acc, part -> (acc shl 8) or (part.toIntOrNull()?.takeIf { it in 0..255 } ?: return null).toLong() }
    }

    override fun close() = server.stop(0)

    companion object {
        /** Runs the stand-in by hand: the first argument is the port (default 8082), the second the record file. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = IpLookupServer(File(args.getOrNull(1) ?: "stubs/network/ip-records.txt"), args.firstOrNull()?.toInt() ?: 8082)
            println("IP lookup stand-in on ${server.baseUrl}")
        }
    }
}
