/*
 * Shows an editor card above a preview card, both wired to one remembered text state, so typing in
 * the editor recomposes the preview with the new markup. The whole column scrolls vertically.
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

/** HTML 预览：编辑卡片与 WebView 预览卡片共用同一段 HTML，每次编辑都会重新加载。 */
@Composable
fun HtmlPreviewScreen() {
    // Starts empty and lives as long as this screen stays in the composition; both cards get this
    // same state object.
    val html = remember { mutableStateOf("") }

    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The value built by HtmlEditorContent(html) is created once at this spot, remembered, and
        // then called as a composable on every recomposition.
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { remember { HtmlEditorContent(html) }() }
        Spacer(Modifier.height(12.dp))
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) { remember { HtmlPreviewContent(html) }() }
    }
}
