/*
 * Opens ToolDetailScreen for each id in ToolData.allTools, then for an unknown id. key(toolId)
 * discards the previous tool's composition and remembered state on every id change, so each tool
 * starts fresh inside one setContent.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import nordetor.keji.gongju.data.model.ToolData
import nordetor.keji.gongju.tools.life.FakeAndroidKeyStore
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ToolDetailScreenTest {
    @get:Rule
    val rule = createComposeRule()

    private val toolId = mutableStateOf("")

    private fun showTools() = rule.setContent {
        AppTheme(darkTheme = false) { key(toolId.value) { ToolDetailScreen(toolId.value) } }
    }

    @Test
    fun everyToolIdOpensItsScreenUnderItsHeader() {
        // Installed before any tool composes, so tools that use the Android key store can open
        // under Robolectric.
        FakeAndroidKeyStore.install()
        showTools()
        for (tool in ToolData.allTools) {
            toolId.value = tool.id
            rule.waitForIdle()
            rule.onNodeWithText("工具不存在").assertDoesNotExist()
            rule.onNodeWithText("功能即将上线，敬请期待").assertDoesNotExist()
            // A tool's name can appear more than once, for example in the header and in the body,
            // so any match is accepted. tool.id is the failure message, naming the tool that
            // broke.
            assertTrue(tool.id, rule.onAllNodesWithText(tool.name).fetchSemanticsNodes().isNotEmpty())
        }
    }

    @Test
    fun unknownIdShowsToolNotFoundWithTheId() {
        showTools()
        toolId.value = "xyz"
        rule.onNodeWithText("工具不存在").assertExists()
        rule.onNodeWithText("toolId: xyz").assertExists()
    }
}
