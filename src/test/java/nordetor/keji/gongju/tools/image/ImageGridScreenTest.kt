package nordetor.keji.gongju.tools.image

import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.test.StandardTestDispatcher
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ImageGridScreenTest {
    // Effect coroutines run on this dispatcher, on the test thread as on the app's main thread, so
    // the code after withContext(Dispatchers.IO) can toast. The screen is tall enough that nothing
    // needs a scroll, whose animation would wait on this dispatcher.
    private val effects = StandardTestDispatcher()

    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val rule = createAndroidComposeRule(ComponentActivity::class.java, effects)

    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    @Test
    fun gridSplitsIntoNineAndSavesThemAll() {
        rule.setContent { AppTheme(darkTheme = false) { imageGridScreen(onBack = {}) } }
        val saved = rule.captureSaves(images, 9)
        click("选择图片")
        rule.pick(pickedFile("a.png", imageBytes()))
        rule.onNodeWithText("300 x 200 px").assertExists()
        click("切割为九宫格")
        rule.onNodeWithContentDescription("第9张").assertExists()
        click("保存全部到相册")
        rule.waitUntil(10_000) {
            effects.scheduler.advanceUntilIdle()
            ShadowToast.getTextOfLatestToast() == "全部9张已保存到相册"
        }
        // The last row and column take the remainder: 200 / 3 = 66, so the bottom row is 68 high.
        assertEquals(100 to 66, saved[0].decoded().let { it.width to it.height })
        assertEquals(100 to 68, saved[8].decoded().let { it.width to it.height })
    }

    @Test
    fun gridSplitWithoutAnImageDoesNothing() {
        rule.setContent { AppTheme(darkTheme = false) { imageGridScreen(onBack = {}) } }
        click("切割为九宫格")
        rule.onNodeWithText("九宫格预览").assertDoesNotExist()
    }
}
