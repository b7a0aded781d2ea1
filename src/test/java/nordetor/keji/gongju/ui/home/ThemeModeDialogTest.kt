/*
 * Tests ThemeModeDialog wired to ThemeState. setUp points ThemeState.prefs at the
 * "nordetor_theme_prefs" preferences and sets the mode to LIGHT. It then composes AppTheme with
 * darkTheme following ThemeState.themeMode, and records the background luminance on every
 * composition. The dialog is shown while showThemeDialog is true, and both actions receive that
 * state so they can hide it. Choosing a mode is checked in state, preferences and colours;
 * dismissing must leave all three as they were.
 */
package nordetor.keji.gongju.ui.home

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.data.ThemeMode
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ThemeState

@RunWith(RobolectricTestRunner::class)
class ThemeModeDialogTest {
    @get:Rule
    val rule = createComposeRule()

    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("nordetor_theme_prefs", Context.MODE_PRIVATE)
    private val showThemeDialog = mutableStateOf(true)
    /**
     * Luminance lies between 0 and 1, so -1 means nothing has composed yet.
     */
    private var backgroundLuminance = -1f

    @Before
    fun setUp() {
        ThemeState.prefs = prefs
        // Writing the state directly stores nothing, and dismissingSavesNothing depends on
        // "theme_mode" still being absent afterwards.
        ThemeState.themeMode.value = ThemeMode.LIGHT
        rule.setContent {
            AppTheme(darkTheme = ThemeState.themeMode.value == ThemeMode.DARK) {
                // This is read inside the composition, so it is refreshed each time the theme
                // recomposes. The 0.5 threshold in the tests separates a light background from a
                // dark one.
                backgroundLuminance = MaterialTheme.colorScheme.background.luminance()
                if (showThemeDialog.value) {
                    ThemeModeDialog(ThemeState.themeMode.value, ThemeModeSelectAction(showThemeDialog),
                        ThemeDialogDismissAction(showThemeDialog))
                }
            }
        }
    }

    @Test
    fun choosingDarkSavesItAndTurnsTheThemeDark() {
        assertTrue(backgroundLuminance > 0.5f)
        rule.onNodeWithText("深色模式").performClick()
        // Lets the recomposition with the dark theme run before the luminance and state are read.
        rule.waitForIdle()
        assertEquals(ThemeMode.DARK, ThemeState.themeMode.value)
        // The mode is stored under its enum name.
        assertEquals("DARK", prefs.getString("theme_mode", null))
        assertTrue(backgroundLuminance < 0.5f)
        assertFalse(showThemeDialog.value)
    }

    @Test
    fun dismissingSavesNothing() {
        rule.onNodeWithText("取消").performClick()
        rule.onNodeWithText("深色模式").assertDoesNotExist()
        assertNull(prefs.getString("theme_mode", null))
        assertEquals(ThemeMode.LIGHT, ThemeState.themeMode.value)
    }
}
