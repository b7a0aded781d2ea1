/*
 * Exercises each life tool screen through its labels and texts. field() finds editable fields by
 * label, and textsMatching() collects text nodes whose whole text matches a regex, for values that
 * change from run to run. Platform services are fed or checked through Robolectric shadows:
 * clipboard, alarms, notifications, sensors, audio input and permission requests. The timer
 * screens are moved forward with the rule's main clock instead of real time. The password manager
 * tests install FakeAndroidKeyStore before composing the screen.
 */
package nordetor.keji.gongju.tools.life

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LifeScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * A getter, so it reads the rule's current activity each time it is used.
     */
    private val context: Context get() = rule.activity

    private fun show(content: @Composable () -> Unit) =
        rule.setContent { AppTheme(darkTheme = false) { content() } }

    private fun textExists(text: String) = rule.onNodeWithText(text, substring = true).assertExists()
    private fun textAbsent(text: String) = rule.onNodeWithText(text, substring = true).assertDoesNotExist()
    /**
     * A text field's label is part of its text, so hasText finds the field by label;
     * hasSetTextAction leaves out plain text and buttons carrying the same words.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    /**
     * Regex.matches needs the whole string to match, and only the first text of each matching node
     * is returned.
     */
    private fun textsMatching(regex: Regex): List<String> =
        rule.onAllNodes(SemanticsMatcher("matches $regex") { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { regex.matches(it.text) } == true
        }).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].first().text }

    @Test
    fun randomNumberDrawsTheCountWithinTheRange() {
        show { RandomNumberScreen() }
        field("最小值").performTextReplacement("1")
        field("最大值").performTextReplacement("3")
        rule.onNodeWithText("生成随机数").performClick()
        // Expects five lines numbered 1 to 5, each with a value in the inclusive range 1..3 that
        // was set above.
        val lines = textsMatching(Regex("\\d+\\. \\d+"))
        assertEquals(listOf("1.", "2.", "3.", "4.", "5."), lines.map { it.substringBefore(' ') })
        assertTrue(lines.toString(), lines.all { it.substringAfter(' ').toInt() in 1..3 })
    }

    @Test
    fun randomNumberIgnoresAnInvertedRange() {
        show { RandomNumberScreen() }
        field("最小值").performTextReplacement("10")
        // A minimum above the maximum makes the screen show no result heading at all.
        field("最大值").performTextReplacement("5")
        rule.onNodeWithText("生成随机数").performClick()
        textAbsent("生成结果")
    }

    @Test
    fun barcodeFormatFillsValidContentThatGeneratesABarcode() {
        show { BarcodeGenerateScreen() }
        rule.onNodeWithText("Code 128").performClick()
        rule.onNodeWithText("EAN-13").performClick()
        // The field's EditableText is read, not its label, to check that switching to EAN-13
        // filled in exactly 12 digits.
        val code = field("条形码内容").fetchSemanticsNode().config[SemanticsProperties.EditableText].text
        assertTrue(code, Regex("\\d{12}").matches(code))
        rule.onNodeWithText("生成条形码").performClick()
        rule.onNodeWithContentDescription("条形码").assertExists()
        textAbsent("点击上方按钮生成条形码")
    }

    @Test
    fun barcodeRejectsContentTheFormatCannotHold() {
        show { BarcodeGenerateScreen() }
        rule.onNodeWithText("Code 128").performClick()
        rule.onNodeWithText("EAN-13").performClick()
        // Letters cannot be encoded as EAN-13, so generation fails with a toast and the
        // placeholder stays in place.
        field("条形码内容").performTextReplacement("abc")
        rule.onNodeWithText("生成条形码").performClick()
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("生成失败"))
        textExists("点击上方按钮生成条形码")
    }

    @Test
    fun qrGenerateDrawsTheCodeForALink() {
        show { QrGenerateScreen() }
        field("文本或链接").performTextInput("https://example.com")
        rule.onNodeWithText("生成二维码").performClick()
        rule.onNodeWithContentDescription("二维码").assertExists()
        rule.onNodeWithText("保存到相册").assertExists()
    }

    @Test
    fun passwordStrengthRatesShortAndMixedPasswords() {
        show { PasswordStrengthScreen() }
        // "abc" rates weak with a hint to add digits; the 10-character mix of cases, digits and
        // symbols rates strong and the hint goes away.
        field("输入密码").performTextInput("abc")
        textExists("强度: 弱")
        textExists("加入数字")
        field("输入密码").performTextReplacement("Abcdef12!@")
        textExists("强度: 强")
        textAbsent("加入数字")
    }

    private fun addPassword(site: String, user: String, pwd: String) {
        // Index 0 takes the first node with this text, since more than one node can carry it.
        rule.onAllNodesWithText("添加密码")[0].performClick()
        field("网站").performTextInput(site)
        field("用户名").performTextInput(user)
        // An empty password leaves the field untouched, to test saving without one.
        if (pwd.isNotEmpty()) field("密码").performTextInput(pwd)
        rule.onNodeWithText("保存").performClick()
    }

    @Test
    fun passwordManagerKeepsAndCopiesEntries() {
        FakeAndroidKeyStore.install()
        // Toggling shown removes the screen from composition and brings it back, so any state it
        // held in memory is lost.
        var shown by mutableStateOf(true)
        show { if (shown) PasswordManagerScreen() }
        addPassword("github.com", "alice", "s3cret")
        textExists("github.com")
        textExists("••••••••")
        rule.onNodeWithText("复制").performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("s3cret", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val stored = context.getSharedPreferences("password_manager", Context.MODE_PRIVATE).getString("entries", "")!!
        // The stored preference string must contain neither the password nor the site name in
        // plain form.
        assertFalse(stored, stored.contains("s3cret") || stored.contains("github"))
        // Leaving the tool drops the screen's state; coming back reads the saved entries.
        shown = false
        // Waits until the removal is composed, so the screen really leaves composition before it
        // is shown again.
        rule.waitForIdle()
        shown = true
        textExists("github.com")
        textExists("alice")
    }

    @Test
    fun passwordManagerKeepsTheDialogOpenWithoutAPassword() {
        FakeAndroidKeyStore.install()
        show { PasswordManagerScreen() }
        addPassword("github.com", "alice", "")
        // The site field still being there shows that saving without a password kept the dialog
        // open; cancelling then leaves the list empty.
        field("网站").assertExists()
        rule.onNodeWithText("取消").performClick()
        textExists("暂无保存的密码")
    }

    @Test
    fun countdownRunsDownToZeroAndFinishes() {
        show { CountdownScreen() }
        rule.onNodeWithText("开始").performClick()
        rule.onNodeWithText("暂停").assertExists()
        // The stepper test shows the default of 00:01:00, so 61 seconds of clock time covers the
        // full minute with a second to spare.
        rule.mainClock.advanceTimeBy(61_000)
        textExists("00:00:00")
        textExists("时间到！")
        rule.onNodeWithText("开始").assertExists()
    }

    @Test
    fun countdownSteppersSetHoursAndStopAtZero() {
        show { CountdownScreen() }
        // The first + raises the hours, 00:01:00 to 01:01:00. Two presses of − then give 00:01:00
        // and stay there, because the hours stop at zero.
        rule.onAllNodesWithText("+")[0].performClick()
        textExists("01:01:00")
        rule.onAllNodesWithText("−")[0].performClick()
        rule.onAllNodesWithText("−")[0].performClick()
        textExists("00:01:00")
    }

    @Test
    fun stopwatchRecordsLapsAndResets() {
        show { StopwatchScreen() }
        rule.onNodeWithText("开始").performClick()
        // 1.23 s on the clock, so after pausing no time display may still read zero; reset clears
        // both the time and the lap list.
        rule.mainClock.advanceTimeBy(1_230)
        rule.onNodeWithText("记录").performClick()
        textExists("#1")
        rule.onNodeWithText("暂停").performClick()
        assertTrue(textsMatching(Regex("\\d\\d:\\d\\d\\.\\d\\d")).none { it == "00:00.00" })
        rule.onNodeWithText("重置").performClick()
        textExists("00:00.00")
        textAbsent("#1")
    }

    @Test
    fun stopwatchIgnoresALapWhilePaused() {
        show { StopwatchScreen() }
        // The stopwatch was never started, so the lap button adds no #1 entry.
        rule.onNodeWithText("记录").performClick()
        textAbsent("#1")
    }

    @Test
    fun worldClockShowsBeijingTime() {
        // The times before and after composing are both accepted, so a minute rolling over in
        // between does not fail the test; take(5) cuts HH:mm:ss down to HH:mm.
        val before = Instant.now()
        show { WorldClockScreen() }
        val after = Instant.now()
        val format = DateTimeFormatter.ofPattern("HH:mm")
        val shown = textsMatching(Regex("\\d\\d:\\d\\d:\\d\\d")).map { it.take(5) }
        val beijing = listOf(before, after).map { it.atZone(ZoneId.of("Asia/Shanghai")).format(format) }
        assertTrue("$shown $beijing", shown.any { it in beijing })
        textExists("北京")
        textExists("UTC+08:00")
    }

    @Test
    fun alarmIsScheduledRingsAndCancels() {
        show { AlarmScreen() }
        field("时").performTextInput("7")
        field("分").performTextInput("30")
        field("备注").performTextInput("起床")
        rule.onNodeWithText("添加闹钟").performClick()
        textExists("07:30")
        textExists("起床")

        val alarmManager = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarmManager.scheduledAlarms.single()
        // The trigger time is turned back into local time to check 07:30. It must fall within the
        // next 24 hours and repeat once a day.
        val at = Instant.ofEpochMilli(alarm.triggerAtTime).atZone(ZoneId.systemDefault())
        assertEquals(LocalTime.of(7, 30), at.toLocalTime())
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1..AlarmManager.INTERVAL_DAY)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

        alarmManager.fireAlarm(alarm)
        // The alarm's delivery runs on the main looper, so it is idled before the notification
        // check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("起床", notifications.single().extras.getString(Notification.EXTRA_TEXT))

        // Deleting the entry has to cancel its alarm as well as drop it from the list.
        rule.onNodeWithText("删除").performClick()
        assertTrue(alarmManager.scheduledAlarms.isEmpty())
        textExists("暂无闹钟")
    }

    @Test
    fun alarmRejectsAnHourOutOfRange() {
        show { AlarmScreen() }
        // Hour 25 is out of range, so the screen shows its error and schedules nothing.
        field("时").performTextInput("25")
        field("分").performTextInput("00")
        rule.onNodeWithText("添加闹钟").performClick()
        textExists("请输入有效的时间")
        val alarmManager = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertTrue(alarmManager.scheduledAlarms.isEmpty())
    }

    @Test
    fun dateCalcCountsTheDaysBetweenTwoDates() {
        show { DateCalcScreen() }
        field("开始日期").performTextInput("2024-01-01")
        field("结束日期").performTextInput("2024-03-01")
        rule.onNodeWithText("计算").performClick()
        // 2024 is a leap year, so 31 days of January and 29 of February give 60 days, that is 8
        // weeks and 4 days, or 60 × 24 = 1440 hours.
        textExists("60 天")
        textExists("8 周 4 天")
        textExists("1440 小时")
    }

    @Test
    fun dateCalcShowsTheFormatErrorForAShortDate() {
        show { DateCalcScreen() }
        // The single-digit month and day do not fit yyyy-MM-dd, so the format error is shown.
        field("开始日期").performTextInput("2024-1-5")
        field("结束日期").performTextInput("2024-03-01")
        rule.onNodeWithText("计算").performClick()
        textExists("请输入正确的日期格式 (yyyy-MM-dd)")
    }

    @Test
    fun noiseDetectShowsTheMicrophoneLevel() {
        // The permission is granted first, so the start click begins recording instead of asking.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A square wave at a tenth of full scale: 20·log10(0.1) + 90 = 70 dB.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                // 3277 is about a tenth of the largest 16-bit sample, 32767, and alternating the
                // sign gives the square wave; the sleep keeps the reading loop from spinning.
                for (i in offset until offset + size) audioData[i] = if (i % 2 == 0) 3277 else -3277
                Thread.sleep(5)
                return size
            }
        })
        show { NoiseDetectScreen() }
        rule.onNodeWithText("开始检测").performClick()
        // Readings come from a background loop, so the test polls until 70.0 appears rather than
        // asserting at once.
        rule.waitUntil(10_000) { textsMatching(Regex("70\\.0")).isNotEmpty() }
        textExists("最大: 70.0 dB")
        rule.onNodeWithText("停止检测").performClick()
        rule.onNodeWithText("开始检测").assertExists()
    }

    @Test
    fun noiseDetectAsksForTheMicrophoneFirst() {
        show { NoiseDetectScreen() }
        rule.onNodeWithText("开始检测").performClick()
        // Without the grant, the click only requests RECORD_AUDIO and the start button stays in
        // place.
        rule.onNodeWithText("开始检测").assertExists()
        val request = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions.single())
    }

    @Test
    fun lightDetectShowsTheSensorReading() {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
        // The light sensor is added before composition, so the screen can find it when it
        // registers.
        shadowOf(sensorManager).addSensor(sensor)
        show { LightDetectScreen() }
        // The event is sent once the UI is idle, when the screen's listener is registered; 250 lux
        // shows both the value and the 明亮 label.
        rule.runOnIdle {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(250f)).build()
            )
        }
        textExists("250.0")
        textExists("明亮")
    }
}
