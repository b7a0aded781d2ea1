/*
 * Compose tests of the system tools running in a ComponentActivity. Each test configures
 * Robolectric shadows of Android services, Build fields, settings or broadcasts, then composes the
 * screen and checks the texts derived from them. Because context is the activity, service shadows
 * set through it are the ones the screens receive. Some tests also check what the screen writes
 * back, such as the brightness setting, the keep-screen-on window flag or a started settings
 * intent.
 */
package nordetor.keji.gongju.tools.system

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import java.net.InetAddress
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class SystemScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val context: Context get() = rule.activity

    private fun show(content: @Composable () -> Unit) =
        rule.setContent { AppTheme(darkTheme = false) { content() } }

    private fun textExists(text: String) = rule.onNodeWithText(text, substring = true).assertExists()

    /**
     * One GiB, 2^30 bytes.
     */
    private val gib = 1024L * 1024 * 1024

    @Test
    fun deviceInfoListsTheBuildFields() {
        ShadowBuild.setModel("NT-1")
        ShadowBuild.setBrand("Nordetor")
        show { DeviceInfoScreen() }
        textExists("设备型号")
        textExists("NT-1")
        textExists("Nordetor")
    }

    @Test
    fun deviceInfoShowsUnknownForAMissingKernelVersion() {
        val saved = System.getProperty("os.version")
        // With the property removed, the kernel version is unavailable. The finally block puts it
        // back for later tests.
        System.clearProperty("os.version")
        try {
            show { DeviceInfoScreen() }
            textExists("未知")
        } finally {
            System.setProperty("os.version", saved)
        }
    }

    private fun setMemory(total: Long, available: Long) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // totalMem and availMem are in bytes.
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = total; availMem = available })
    }

    @Test
    fun memoryCleanShowsUsageAndRefreshReadsItAgain() {
        setMemory(8 * gib, 2 * gib)
        show { MemoryCleanScreen() }
        // 8 GiB total and 2 available gives 6 used, and 6/8 = 75.0%.
        textExists("使用率: 75.0%")
        textExists("总内存: 8GB\n可用: 2GB\n已用: 6GB")
        setMemory(8 * gib, 4 * gib)
        // Refresh reads memory again: 4 of 8 GiB available gives 50.0%.
        rule.onNodeWithText("刷新").performClick()
        textExists("使用率: 50.0%")
    }

    @Test
    fun memoryCleanShowsZeroUsageWhenTotalIsZero() {
        setMemory(0, 0)
        show { MemoryCleanScreen() }
        // A total of zero shows 0.0% instead of dividing by zero.
        textExists("使用率: 0.0%")
    }

    @Test
    fun networkInfoShowsWifiAddressAndOperator() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED
            )
        )
        val wifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("192.168.1.23"))
        // The WifiManager comes from the application context.
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(wifiInfo)
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(tm).setNetworkOperatorName("中国移动")
        show { NetworkInfoScreen() }
        textExists("WiFi")
        textExists("192.168.1.23")
        textExists("中国移动")
    }

    @Test
    fun storageShowsTotalUsedAndAvailable() {
        // Converts one GiB into the shadow's block count.
        val blocksPerGib = (gib / ShadowStatFs.BLOCK_SIZE).toInt()
        // 120 GiB total, with 90 free and 90 available, so used = 120 − 90 = 30 GB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 120 * blocksPerGib, 90 * blocksPerGib, 90 * blocksPerGib)
        show { StorageInfoScreen() }
        textExists("总容量: 120 GB")
        textExists("已用: 30 GB")
        textExists("可用: 90 GB")
    }

    @Test
    fun cpuMonitorReportsCoresAndKernel() {
        show { showCpuMonitor() }
        val cores = Runtime.getRuntime().availableProcessors()
        // Waits up to 10 s for the core count and kernel line, which appear on consecutive lines
        // of one text.
        rule.waitUntil(10_000) {
            rule.onAllNodes(hasText("核心数: $cores\n内核版本: ", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        textExists("使用率: ")
    }

    @Test
    fun brightnessStartsFromTheSystemValueAndWritesTheSliderBack() {
        // 102 of the 0–255 brightness range is 40%.
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 102)
        show { showBrightness() }
        textExists("当前亮度: 40%")
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        textExists("当前亮度: 50%")
        // 0.5 × 255 = 127.5, stored as 127.
        assertEquals(127, Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
    }

    @Test
    fun screenAlwaysOnSetsAndClearsTheWindowFlag() {
        show { ScreenAlwaysOnScreen() }
        // Reads the window flags afresh on each call.
        val flags = { rule.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON }
        textExists("状态: 已关闭")
        rule.onNode(isToggleable()).performClick()
        textExists("状态: 已开启 ✅")
        assertNotEquals(0, flags())
        rule.onNode(isToggleable()).performClick()
        textExists("状态: 已关闭")
        assertEquals(0, flags())
    }

    @Test
    fun systemUpdateShowsTheVersionAndOpensSettings() {
        show { renderSystemUpdateScreen() }
        textExists("Android版本")
        rule.onNodeWithText("打开系统设置").performClick()
        // nextStartedActivity returns the intent the click started.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(rule.activity).nextStartedActivity.action)
    }

    @Test
    fun wifiPasswordExplainsThatRootIsNeeded() {
        show { WifiPasswordScreen() }
        textExists("查看已保存的WiFi密码需要系统Root权限")
    }

    /**
     * A sticky broadcast stays available after it is sent, so the screen can read it when it
     * registers later. The level is fixed at 40, and only the scale varies between tests.
     */
    private fun sendBattery(scale: Int) = context.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 40)
            .putExtra(BatteryManager.EXTRA_SCALE, scale)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 325)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
    )

    @Test
    fun batteryInfoReadsTheBatteryBroadcast() {
        sendBattery(scale = 50)
        show { showBatteryInfo() }
        // 40 of a scale of 50 is 80%. The temperature of 325 is in tenths of a degree, giving 32.5
        // °C.
        textExists("80%")
        textExists("充电中")
        textExists("良好")
        textExists("32.5 °C")
        textExists("4200 mV")
    }

    @Test
    fun batteryInfoShowsAnUnknownLevelForAZeroScale() {
        sendBattery(scale = 0)
        show { showBatteryInfo() }
        // A scale of zero shows the level as unknown, while the other fields are still shown.
        textExists("未知")
        textExists("32.5 °C")
    }

    @Test
    fun appManagerListsAnInstalledApp() {
        // Installs a package through the shadow package manager, with a non-localized label for
        // the screen to show.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            versionName = "2.1"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"
                nonLocalizedLabel = "便签"
            }
        })
        show { AppManagerScreen() }
        textExists("便签")
        textExists("com.example.notes")
        textExists("版本: 2.1")
    }
}
