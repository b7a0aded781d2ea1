/*
 * Robolectric tests of the network tools, run against real loopback sockets and local stub
 * servers. The screens' endpoint settings are top-level mutable values. Tests point them at stubs
 * started through started, and after each test stopStubsAndRestoreHosts closes every registered
 * Closeable and writes back the values captured in hosts. Two tests reach their tool through
 * MainActivity with openFromTheApp, so scrolling is checked inside the real layout; the rest
 * compose a screen directly with show. waitForText polls because lookups, pings and scans finish
 * asynchronously.
 */
package nordetor.keji.gongju.tools.network

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import nordetor.keji.gongju.MainActivity
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.network.IpLookupServer
import stubs.network.SpeedTestServer
import stubs.network.WhoisServer

@RunWith(RobolectricTestRunner::class)
class NetworkScreensTest {
    @get:Rule
    val rule = createComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun show(content: @Composable () -> Unit) =
        rule.setContent { AppTheme(darkTheme = false) { content() } }

    /**
     * Matches substrings, so a value can be found inside a longer line.
     */
    private fun textExists(text: String) = rule.onNodeWithText(text, substring = true).assertExists()

    /**
     * Polls until some node contains text, failing after timeoutMs (15 s by default).
     */
    private fun waitForText(text: String, timeoutMs: Long = 15_000) = rule.waitUntil(timeoutMs) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** A port of this machine that nothing listens on. */
    private fun closedPort() = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }

    // The hosts' settings as the app ships them, put back after each test.
    private val hosts = listOf(ipifyUrl, ipApiBaseUrl, speedTestBaseUrl, whoisHost, whoisPort, whoisFallbackHost, whoisFallbackPort)
    private val stubs = mutableListOf<Closeable>()

    /**
     * Registers the stub for closing and returns it, so starting a stub and scheduling its cleanup
     * happen in one expression.
     */
    private fun <T : Closeable> started(stub: T): T = stub.also { stubs += it }

    @After
    fun stopStubsAndRestoreHosts() {
        stubs.forEach { it.close() }
        // JUnit builds a new instance for each test, so hosts holds the values from before this
        // test changed them. The casts follow the list's order.
        ipifyUrl = hosts[0] as String; ipApiBaseUrl = hosts[1] as String; speedTestBaseUrl = hosts[2] as String
        whoisHost = hosts[3] as String; whoisPort = hosts[4] as Int
        whoisFallbackHost = hosts[5] as String; whoisFallbackPort = hosts[6] as Int
    }

    private fun useIpLookupStub() {
        val server = started(IpLookupServer())
        // The own-address query and the per-address lookup both go to the same stub.
        ipifyUrl = "${server.baseUrl}/?format=json"
        ipApiBaseUrl = server.baseUrl
    }

    @Test
    fun ipLookupShowsTheRecordOfTheTypedAddress() {
        useIpLookupStub()
        show { IpLookupScreen() }
        rule.onNodeWithText("IP地址（留空查询本机公网IP）").performTextInput("8.8.8.8")
        rule.onNodeWithText("查询").performClick()
        waitForText("国家: 美国")
        textExists("城市: 阿什本")
        textExists("AS号: AS15169 Google LLC")
    }

    @Test
    fun ipLookupWithABlankFieldAsksForTheOwnAddressFirst() {
        useIpLookupStub()
        show { IpLookupScreen() }
        rule.onNodeWithText("查询").performClick()
        waitForText("你的公网IP: 127.0.0.1")
    }

    @Test
    fun pingCountsFourRepliesFromThisMachine() {
        show { PingScreen() }
        rule.onNodeWithText("主机名或IP地址").performTextInput("127.0.0.1")
        rule.onNodeWithText("开始 Ping").performClick()
        // Expects four replies from loopback with none lost; up to 30 s is allowed.
        waitForText("已接收 = 4，丢失 = 0 (0% 丢失)", 30_000)
        textExists("来自 127.0.0.1 的回复")
        textExists("最短 = ")
    }

    @Test
    fun pingOfAnUnknownHostShowsTheError() {
        show { PingScreen() }
        // The .invalid top-level name is reserved and never resolves, so the screen takes its
        // error path.
        rule.onNodeWithText("主机名或IP地址").performTextInput("no.such.host.invalid")
        rule.onNodeWithText("开始 Ping").performClick()
        waitForText("错误: ")
        // No packet statistics line appears after a resolution error.
        rule.onNodeWithText("数据包", substring = true).assertDoesNotExist()
    }

    @Test
    fun portScanTellsOpenFromClosedPorts() {
        // A listening loopback socket, registered for closing, supplies one open port. closedPort
        // supplies one that nothing listens on.
        val open = started(ServerSocket(0, 50, InetAddress.getLoopbackAddress())).localPort
        val closed = closedPort()
        show { PortScanScreen() }
        rule.onNodeWithText("主机名或IP地址").performTextInput("localhost")
        // Replacement clears the field's existing text before entering the two ports.
        rule.onNodeWithText("端口（如 80,443 或 8000-8080）").performTextReplacement("$open, $closed")
        rule.onNodeWithText("开始扫描").performClick()
        waitForText("共扫描 2 个端口，开放 1 个")
        textExists("端口 $open: 开放")
        textExists("端口 $closed: 关闭")
    }

    /** Opens a network tool as a user does: MainActivity, the 分类 tab, 网络工具, then the tool's tile. */
    private fun openFromTheApp(tool: String) {
        // ActivityScenario is Closeable, so registering it closes the activity after the test.
        started(ActivityScenario.launch(MainActivity::class.java))
        rule.onNodeWithText("分类").performClick()
        // The category list is scrolled until the network entry is composed, since it may start
        // off-screen.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("网络工具"))
        rule.onNodeWithText("网络工具").performClick()
        rule.onNodeWithText(tool).performClick()
    }

    @Test
    fun portScanOfTheExampleRangeScrollsToItsSummary() {
        openFromTheApp("端口扫描")
        rule.onNodeWithText("主机名或IP地址").performTextInput("localhost")
        rule.onNodeWithText("端口（如 80,443 或 8000-8080）").performTextReplacement("8000-8080")
        rule.onNodeWithText("开始扫描").performClick()
        // The range 8000-8080 is inclusive: 8080 − 8000 + 1 = 81 ports.
        waitForText("共扫描 81 个端口")
        // Five upward swipes scroll the page toward its end.
        rule.onNode(hasScrollAction()).performTouchInput { repeat(5) { swipeUp() } }
        val page = rule.onNode(hasScrollAction()).getBoundsInRoot()
        // The summary's unclipped bottom must lie within the scrollable page, meaning it has been
        // scrolled fully into view.
        assertTrue(rule.onNodeWithText("共扫描 81 个端口", substring = true).getUnclippedBoundsInRoot().bottom <= page.bottom)
    }

    @Test
    fun portScanRejectsABadPortList() {
        show { PortScanScreen() }
        rule.onNodeWithText("主机名或IP地址").performTextInput("localhost")
        rule.onNodeWithText("端口（如 80,443 或 8000-8080）").performTextReplacement("80-abc")
        rule.onNodeWithText("开始扫描").performClick()
        // No wait is needed: the bad range is rejected at once, before any scan starts.
        textExists("端口格式错误")
    }

    @Test
    fun speedTestMeasuresDownloadAndUpload() {
        val server = started(SpeedTestServer())
        speedTestBaseUrl = server.baseUrl
        show { SpeedTestScreen() }
        rule.onNodeWithText("开始测试").performClick()
        // Waits up to 60 s until an upload figure is shown and it is no longer 0.00 Mbps.
        rule.waitUntil(60_000) {
            rule.onAllNodes(hasText("↑ ", substring = true)).fetchSemanticsNodes().isNotEmpty() &&
                rule.onAllNodes(hasText("↑ 0.00 Mbps")).fetchSemanticsNodes().isEmpty()
        }
        rule.onNodeWithText("↓ 0.00 Mbps").assertDoesNotExist()
        // The stub recorded exactly 10,000,000 bytes in the last upload.
        assertEquals(10_000_000L, server.lastUploadBytes)
    }

    private fun queryWhois(port: Int, fallbackPort: Int, domain: String) {
        // Primary and fallback both point at loopback, so only the ports decide which one answers.
        whoisHost = "localhost"; whoisPort = port
        whoisFallbackHost = "localhost"; whoisFallbackPort = fallbackPort
        show { WhoisScreen() }
        // The domain field is found by its preset text, google.com, which is then replaced with
        // domain.
        rule.onNodeWithText("google.com").performTextReplacement(domain)
        rule.onNodeWithText("开始查询").performClick()
    }

    @Test
    fun whoisShowsTheDomainRecord() {
        // The primary is a stub; nothing listens on the fallback.
        queryWhois(started(WhoisServer()).port, closedPort(), "example.com")
        waitForText("RESERVED-Internet Assigned Numbers Authority")
        textExists("WHOIS 查询: example.com")
    }

    @Test
    fun whoisFallsBackToTheSecondServer() {
        // The primary refuses the connection, so the record must come from the fallback, with no
        // connection-error message shown.
        queryWhois(closedPort(), started(WhoisServer()).port, "example.com")
        waitForText("A.IANA-SERVERS.NET")
        rule.onNodeWithText("无法连接 WHOIS 服务器", substring = true).assertDoesNotExist()
    }

    @Test
    fun aLongWhoisReplyScrollsToItsCopyButton() {
        // A temporary reply of 81 lines (one domain line plus 80 remarks), deleted when the JVM
        // exits.
        val records = File.createTempFile("whois", ".txt").apply {
            deleteOnExit()
            writeText("domain:       LONG.TEST\n" + (1..80).joinToString("\n") { "remarks:      line $it" })
        }
        // Only the primary is set. The fallback keeps its shipped value, and @After restores
        // everything anyway.
        whoisHost = "localhost"; whoisPort = started(WhoisServer(records)).port
        openFromTheApp("Whois查询")
        rule.onNodeWithText("google.com").performTextReplacement("long.test")
        rule.onNodeWithText("开始查询").performClick()
        waitForText("line 80")
        // The copy button sits below the long reply, so it is scrolled into view before the click.
        rule.onNodeWithText("复制结果").performScrollTo().performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text includes the final line, which shows the whole reply was copied.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("remarks:      line 80"))
    }

    /**
     * Reached through the application context on each access.
     */
    private val wifiManager get() = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Suppress("DEPRECATION")
    private fun network(ssid: String, level: Int, frequency: Int) = ScanResult().apply {
        // The BSSID's last digit is level and 7: −72 gives 0 and −45 gives 3, so the two networks
        // get different BSSIDs.
        SSID = ssid; BSSID = "02:00:00:00:00:0${level and 7}"; this.level = level; this.frequency = frequency
    }

    @Test
    fun wifiAnalyzerListsSignalAndChannel() {
        // Grants the location permission that scan results require.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(wifiManager).setScanResults(listOf(network("Office5G", -72, 5180), network("HomeNet", -45, 2437)))
        show { WifiAnalyzerScreen() }
        rule.onNodeWithText("扫描 WiFi").performClick()
        textExists("HomeNet")
        textExists("信号: -45 dBm (强)")
        // 2437 MHz is channel 6 in the 2.4 GHz band; 5180 MHz is channel 36 in the 5 GHz band.
        textExists("信道 6 · 2.4GHz")
        textExists("信道 36 · 5GHz")
        // The occupancy summary lists channel 6 before 36, even though the scan results put the 5
        // GHz network first.
        textExists("共 2 个网络；信道占用: 6(1)，36(1)")
    }

    @Suppress("DEPRECATION")
    @Test
    fun wifiAnalyzerAsksToTurnWifiOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the permission granted, Wi-Fi being off is the only condition that stops the scan.
        wifiManager.isWifiEnabled = false
        show { WifiAnalyzerScreen() }
        rule.onNodeWithText("扫描 WiFi").performClick()
        textExists("WiFi 未开启，请先打开 WiFi")
    }
}
