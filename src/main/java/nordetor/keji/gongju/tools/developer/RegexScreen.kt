/*
 * Lays out three cards for a regex tester: pattern, test text and matches. All three share the
 * same state objects, and each card is an object built from the states whose Content is called
 * inside the card.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 正则测试：正则表达式、测试文本与匹配结果三张卡片；任一输入变化都会重新匹配。 */
@Composable
fun RegexScreen() {
    val pattern = remember { mutableStateOf("") }
    val testString = remember { mutableStateOf("") }
    // Holds the current match texts; the result card only reads this list.
    val matches = remember { mutableStateOf(listOf<String>()) }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The pattern card gets the states as pattern, testString, matches, while the test card
        // gets them as testString, pattern, matches, so keep each constructor's order in mind.
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { with(RegexScreenPatternCard(pattern, testString, matches)) { Content() } }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { with(RegexScreenTestCard(testString, pattern, matches)) { Content() } }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { with(RegexScreenResultCard(matches)) { Content() } }
    }
}
