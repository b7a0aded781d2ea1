/*
 * Checks FavoriteScreen's empty state, and that it lists tools marked with ToolScreenHeader's
 * heart, read from the same AppPrefs "favorite_ids" set. The second test switches one composition
 * from the header to the favourites through a state flag. The tool is thus marked and then listed
 * without restarting.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Calculate
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.ui.components.ToolScreenHeader
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPrefs

@RunWith(RobolectricTestRunner::class)
class FavoriteScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun noFavouritesShowsTheEmptyState() {
        rule.setContent { AppTheme(darkTheme = false) { FavoriteScreen() } }
        // With no stored ids, the empty-state message is shown.
        rule.onNodeWithText("还没有收藏的工具").assertExists()
    }

    @Test
    fun listsTheToolsFavouritedOnTheirPageSkippingUnknownIds() {
        // commit writes synchronously, so the unknown id is stored before any screen reads the
        // set.
        AppPrefs.prefs.edit().putStringSet("favorite_ids", setOf("no_such_tool")).commit()
        val showFavorites = mutableStateOf(false)
        val isFavorite = mutableStateOf(false)
        var clicked: String? = null
        rule.setContent {
            AppTheme(darkTheme = false) {
                if (showFavorites.value) {
                    FavoriteScreen(onToolClick = { clicked = it })
                } else {
                    ToolScreenHeader("科学计算器", Icons.Outlined.Calculate, isFavorite.value, {},
                        ToggleFavoriteAction(isFavorite, "calculator"), {})
                }
            }
        }
        // Adds "calculator" alongside the unknown id already stored.
        rule.onNodeWithContentDescription("收藏").performClick()
        showFavorites.value = true
        // The set now holds one unknown id and one known id. The message is gone and the
        // calculator is listed, so the unknown id is skipped rather than emptying the list.
        rule.onNodeWithText("还没有收藏的工具").assertDoesNotExist()
        rule.onNodeWithText("科学计算器").performClick()
        assertEquals("calculator", clicked)
    }
}
