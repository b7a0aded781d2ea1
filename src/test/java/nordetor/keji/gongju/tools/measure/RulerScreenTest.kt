package nordetor.keji.gongju.tools.measure

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class RulerScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Pixels between the ruler's ticks: the vertical lines drawn down from the ruler canvas's top
     * edge, as the window draws them in software. (The guide card is closed first: its vector icon
     * cannot be drawn into a software bitmap under Robolectric.)
     */
    private fun tickSpacing(): Double {
        val root = rule.activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        root.draw(canvas)
        val drawn = shadowOf(canvas)
        val ticks = (0 until drawn.linePaintHistoryCount).map { drawn.getDrawnLine(it) }
            .filter { it.startX == it.stopX && it.startY == 0f }.map { it.startX.toDouble() }
        return ticks[1] - ticks[0]
    }

    @Test
    fun ticksFollowTheScreenDensityInBothUnits() {
        val dpi = rule.activity.resources.displayMetrics.xdpi
        rule.setContent { AppTheme(darkTheme = false) { RulerScreen() } }
        rule.onNodeWithText("知道了").performClick()
        rule.waitForIdle()
        assertEquals(dpi / 2.54 / 10, tickSpacing(), 0.01)
        rule.onNodeWithText("英寸 (inch)").performClick()
        rule.waitForIdle()
        assertEquals(dpi / 10.0, tickSpacing(), 0.01)
    }
}
