/*
 * Runs the health screens through typed inputs and clicks, checking the figures shown. For the two
 * reminders, it also checks the alarm and notification that Robolectric records. After a reminder
 * is switched on, checkReminder reads the next scheduled alarm, fires it, and runs the main looper
 * so its broadcast posts a notification. It then stops the reminder and checks that the alarm is
 * gone. Tests that post notifications grant the permission first.
 */
package nordetor.keji.gongju.tools.health

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthScreensTest {
    @get:Rule
    val rule = createComposeRule()

    private fun show(screen: @Composable () -> Unit) = rule.setContent { AppTheme(darkTheme = false) { screen() } }
    private fun type(label: String, text: String) = rule.onNodeWithText(label).performScrollTo().performTextReplacement(text)
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()
    private fun shows(text: String) = rule.onNode(hasText(text, substring = true)).assertExists()

    @Test
    fun bmiFromHeightAndWeightWithItsBand() {
        show { BmiScreen() }
        type("身高 (cm)", "175")
        type("体重 (kg)", "70")
        click("计算")
        // 70 ÷ 1.75² ≈ 22.86, shown to one decimal as 22.9.
        rule.onNodeWithText("22.9").assertExists()
        rule.onNodeWithText("正常").assertExists()
    }

    @Test
    fun bmrForAManAndNoResultForAFractionalAge() {
        show { BmrCalculatorScreen() }
        type("性别 (男/女)", "男")
        type("年龄", "30.5")
        type("体重 (kg)", "70")
        type("身高 (cm)", "175")
        click("计算")
        rule.onNodeWithText("计算结果").assertDoesNotExist()
        type("年龄", "30")
        click("计算")
        // 88.362 + 13.397×70 + 4.799×175 − 5.677×30 ≈ 1,695.7, rounded to 1,696.
        shows("基础代谢率 (BMR): 1696 千卡/天")
        // 75% of 1,695.7 ≈ 1,272.
        shows("中度减脂: 1272 千卡")
    }

    @Test
    fun sleepTimesFollowTheChosenMode() {
        show { SleepCalcScreen() }
        // 我想早起 (the default) asks when you go to bed and gives the wake-up times.
        rule.onNodeWithText("选择入睡时间:").assertExists()
        type("小时", "23")
        type("分钟", "00")
        click("计算")
        shows("最佳起床时间")
        // Five 90-minute cycles plus 14 minutes make 7h44m, so going to bed at 23:00 leads to
        // waking at 06:44.
        shows("5个周期 (7h44m): 06:44")
        click("我想入睡")
        rule.onNodeWithText("选择起床时间:").assertExists()
        type("小时", "7")
        type("分钟", "0")
        click("计算")
        shows("最佳入睡时间")
        // Six cycles plus 14 minutes make 9h14m, and 07:00 minus 9h14m is 21:46.
        shows("6个周期 (9h14m): 21:46")
        // A non-numeric hour keeps the last result.
        type("小时", "七")
        click("计算")
        shows("6个周期 (9h14m): 21:46")
    }

    @Test
    fun eyeRestRepeatsAtTheChosenIntervalNotifiesAndStops() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        show { EyeRestScreen() }
        click("30分钟")
        shows("提醒间隔: 30分钟")
        click("开启提醒")
        // 30 minutes is 1,800,000 ms.
        checkReminder(1_800_000L, "该休息眼睛了")
    }

    @Test
    fun waterIntakeAddsUpAndTheReminderRepeats() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        show { WaterRemindScreen() }
        repeat(3) { click("250ml") }
        // Three 250 ml taps make 750 of the 2,000 ml target. 750/2,000 = 37.5%, shown as 38%.
        rule.onNodeWithText("750 / 2000 ml").assertExists()
        rule.onNodeWithText("完成 38%").assertExists()
        click("30分")
        click("开启提醒")
        checkReminder(1_800_000L, "该喝水了")
    }

    /** The alarm set repeats at [interval], its broadcast posts [title], and stopping cancels it. */
    private fun checkReminder(interval: Long, title: String) {
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The !! fails the test if no alarm was set.
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // A repeating alarm is expected, with the chosen interval in milliseconds.
        assertEquals(interval, alarm.interval)
        alarms.fireAlarm(alarm)
        // Idling the main looper delivers the alarm's broadcast, so its notification is posted
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails if more than one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE))
        click("停止提醒")
        // Stopping must cancel the repeating alarm, leaving none scheduled.
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
