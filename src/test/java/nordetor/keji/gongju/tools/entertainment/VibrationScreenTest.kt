/*
 * Checks the vibration screen against Robolectric's shadow of the default vibrator. A preset
 * button must send its on/off timing pattern with no repeat. The start button must vibrate for the
 * duration shown in the label.
 */
package nordetor.keji.gongju.tools.entertainment

import android.os.VibratorManager
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VibrationScreenTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Declared as a getter, so the shadow is looked up from the application context each time it
     * is read.
     */
    private val vibrator get() = shadowOf(
        ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(VibratorManager::class.java)!!.defaultVibrator
    )

    @Test
    fun presetPlaysItsPatternAndStartVibratesForTheSetDuration() {
        rule.setContent { AppTheme(darkTheme = false) { VibrationScreen() } }
        rule.onNodeWithText("振动时长: 500 毫秒").assertExists()
        rule.onNodeWithText("双击振动").performScrollTo().performClick()
        // The pattern alternates wait and vibrate lengths in ms: start at once, 100 on, 100 off,
        // 100 on.
        assertArrayEquals(longArrayOf(0, 100, 100, 100), vibrator.pattern)
        // A repeat index of -1 plays the pattern once.
        assertEquals(-1, vibrator.repeat)

        rule.onNodeWithText("开始振动").performScrollTo().performClick()
        // 500 ms is the default duration, checked at the start of the test.
        assertEquals(500L, vibrator.milliseconds)
    }
}
