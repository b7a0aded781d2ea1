/*
 * Checks the header's favourite and share actions with their real handlers. ToggleFavoriteAction
 * flips a state and the "favorite_ids" set in AppPrefs, and shareTool starts a chooser that wraps
 * a plain-text send. The header takes the tool's name, icon, favourite flag and three callbacks;
 * the tests pass empty lambdas for the ones they don't use.
 */
package nordetor.keji.gongju.ui.components

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.data.model.ToolData
import nordetor.keji.gongju.ui.home.ToggleFavoriteAction
import nordetor.keji.gongju.ui.home.shareTool
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPrefs

@RunWith(RobolectricTestRunner::class)
class ToolScreenHeaderTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Throws when the test instance is created if ToolData has no "calculator" entry.
     */
    private val tool = ToolData.getById("calculator")!!

    /**
     * Reads the stored set, treating an absent key as an empty set.
     */
    private fun favoriteIds() = AppPrefs.prefs.getStringSet("favorite_ids", emptySet())!!

    @Test
    fun heartTogglesTheToolInFavoriteIds() {
        val isFavorite = mutableStateOf(false)
        rule.setContent {
            AppTheme(darkTheme = false) {
                // The fifth argument handles the heart and the sixth the share icon, as the two
                // tests show.
                ToolScreenHeader(tool.name, tool.icon, isFavorite.value, {},
                    ToggleFavoriteAction(isFavorite, tool.id), {})
            }
        }
        rule.onNodeWithContentDescription("收藏").performClick()
        assertTrue(isFavorite.value)
        // One click both sets the state and stores the id; the second click clears both.
        assertEquals(setOf("calculator"), favoriteIds())
        rule.onNodeWithContentDescription("收藏").performClick()
        assertFalse(isFavorite.value)
        assertTrue(favoriteIds().isEmpty())
    }

    @Test
    fun shareSendsTheToolThroughAChooser() {
        rule.setContent {
            val context = LocalContext.current
            AppTheme(darkTheme = false) {
                ToolScreenHeader(tool.name, tool.icon, false, {}, {}, { shareTool(context, tool) })
            }
        }
        rule.onNodeWithContentDescription("分享").performClick()
        // The shadow application records started activities, and the next one is the chooser.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("分享工具", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The typed getParcelableExtra overload is newer, so the untyped, deprecated call is used
        // with the warning suppressed.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        // Pins the exact share text for this tool: the name in corner brackets and the text after
        // the dash, then a fixed second line.
        assertEquals("我在用「科学计算器」- 基础+科学函数计算\n来自蓝海工具APP", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
