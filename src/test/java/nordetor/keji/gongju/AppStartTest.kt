package nordetor.keji.gongju

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import nordetor.keji.gongju.data.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.ThemeState
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun launchMainWithStoredTheme(value: String): ActivityScenario<MainActivity> {
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("nordetor_theme_prefs", Context.MODE_PRIVATE)
            .edit().putString("theme_mode", value).commit()
        return ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * The colour of the last rectangle covering the whole window as it draws: the Surface behind
     * the navigation host (the window's own background comes first). (Drawing stops at the first vector icon, which Robolectric cannot draw in
     * software; the background comes before it.)
     */
    private fun backgroundOf(scenario: ActivityScenario<MainActivity>): Color {
        rule.waitForIdle()
        var colour = Color.Unspecified
        scenario.onActivity { activity ->
            val root = activity.window.decorView
            val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
            runCatching { root.draw(canvas) }
            val drawn = shadowOf(canvas)
            val rects = (0 until drawn.rectPaintHistoryCount).map { drawn.getDrawnRect(it) }
            val rect = rects.last { it.rect.width() >= root.width && it.rect.height() >= root.height }
            colour = Color(rect.paint.color)
        }
        return colour
    }

    @Test
    fun splashOpensTheMainScreenWithHomeAfterTwoSeconds() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        ActivityScenario.launch<MainActivity>(next)
        rule.onNodeWithText("系统工具").assertExists()
        rule.onNodeWithText("首页").assertExists()
    }

    @Test
    fun storedDarkThemeIsUsedFromTheFirstFrame() {
        val scenario = launchMainWithStoredTheme("DARK")
        assertEquals(ThemeMode.DARK, ThemeState.themeMode.value)
        assertTrue(backgroundOf(scenario).luminance() < 0.5f)
    }

    @Test
    fun unknownStoredThemeFallsBackToFollowingTheSystem() {
        val scenario = launchMainWithStoredTheme("BLUE")
        assertEquals(ThemeMode.SYSTEM, ThemeState.themeMode.value)
        assertTrue(backgroundOf(scenario).luminance() > 0.5f)
    }
}
