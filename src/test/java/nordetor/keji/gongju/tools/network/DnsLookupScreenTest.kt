/*
 * Resolves "localhost" through the DNS lookup screen and checks that the loopback address appears
 * under the results heading.
 */
package nordetor.keji.gongju.tools.network

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DnsLookupScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun looksUpADomainAndShowsItsAddress() {
        rule.setContent { AppTheme(darkTheme = false) { DnsLookupScreen() } }
        rule.onNodeWithText("域名").performTextInput("localhost")
        rule.onNodeWithText("查询").performClick()
        // The lookup finishes asynchronously, so the test polls up to 10 s. The substring match
        // allows other text around the address.
        rule.waitUntil(10_000) {
            rule.onAllNodes(hasText("127.0.0.1", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithText("查询结果").assertExists()
    }
}
