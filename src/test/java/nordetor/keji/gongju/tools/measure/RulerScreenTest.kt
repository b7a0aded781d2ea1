package nordetor.keji.gongju.tools.measure

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
class RulerScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /** Pixels between the ruler's ticks: the first screen row (from the top) with two green ticks or more. */
    private fun tickSpacing(): Int {
        // Draw the window in software and read its pixels back.
        val root = rule.activity.window.decorView
        val image = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        for (y in 0 until image.height) {
            val starts = mutableListOf<Int>()
            var inTick = false
            for (x in 0 until image.width) {
                val c = image.getPixel(x, y)
                val green = Color.green(c) - maxOf(Color.red(c), Color.blue(c)) > 25
                if (green && !inTick) starts += x
                inTick = green
            }
            if (starts.size >= 2) return starts[starts.size - 1] - starts[starts.size - 2]
        }
        error("no ruler ticks drawn")
    }

    @Test
    fun ticksFollowTheScreenDensityInBothUnits() {
        val dpi = rule.activity.resources.displayMetrics.densityDpi
        rule.setContent { AppTheme(darkTheme = false) { RulerScreen() } }
        assertEquals(dpi / 2.54, tickSpacing().toDouble(), 2.0)
        rule.onNodeWithText("英寸 (inch)").performClick()
        rule.waitForIdle()
        assertEquals(dpi.toDouble(), tickSpacing().toDouble(), 2.0)
    }
}
