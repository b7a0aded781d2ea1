package stubs.network

import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * Stand-in for a WHOIS server (whois.iana.org, whois.verisign-grs.com) on the port-43 protocol:
 * it reads one query line ended by CRLF (an optional leading "domain " keyword is dropped),
 * writes the record of that name from [records], or of its top-level domain, or a "No match"
 * line, and closes the connection. Listens on this machine only.
 */
class WhoisServer(
    private val records: File = File("stubs/network/whois-records.txt"),
    port: Int = 0
) : Closeable {
    private val socket = ServerSocket(port, 50, InetAddress.getLoopbackAddress())

    val port: Int get() = socket.localPort

    init {
        thread(isDaemon = true, name = "whois-stand-in") {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: Exception) { break }
                client.use {
                    val query = it.getInputStream().bufferedReader().readLine().orEmpty()
                        .trim().removePrefix("domain ").trim().uppercase()
                    it.getOutputStream().write(answer(query).toByteArray())
                }
            }
        }
    }

    private fun answer(query: String): String {
        val blocks = records.readText().split(Regex("\\n\\s*\\n"))
            .map { block -> block.lines().filterNot { it.startsWith("%") || it.isBlank() } }
            .filter { it.isNotEmpty() }
        fun find(name: String) = blocks.firstOrNull { it.first().substringAfter(":").trim() == name }
        val block = find(query) ?: find(query.substringAfterLast('.'))
            ?: return "% No match for \"$query\".\r\n"
        return "% WHOIS stand-in\r\n\r\n" + block.joinToString("\r\n") + "\r\n"
    }

    override fun close() = socket.close()

    companion object {
        /** Runs the stand-in by hand: the first argument is the port (default 4343), the second the record file. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = WhoisServer(File(args.getOrNull(1) ?: "stubs/network/whois-records.txt"), args.firstOrNull()?.toInt() ?: 4343)
            println("WHOIS stand-in on port ${server.port}")
            Thread.currentThread().join()
        }
    }
}
