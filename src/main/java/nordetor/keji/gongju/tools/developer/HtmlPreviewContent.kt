/*
 * Shows a bold title above a 300dp-high WebView that renders the string held in html.
 * WebViewFactory creates the WebView and loads html.value once. WebViewUpdater loads the current
 * value again on each update pass, so changes to the state reach the page.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * HTML 预览内容区域
 * 使用 WebView 组件进行 HTML 渲染
 */
internal class HtmlPreviewContent(private val html: MutableState<String>) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "\u9884\u89c8",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // AndroidView runs the update callback after the factory and again whenever state read
            // inside it changes. Because WebViewUpdater reads html.value, every edit reloads the
            // page.
            AndroidView(
                factory = remember { WebViewFactory(html) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                update = remember { WebViewUpdater(html) }
            )
        }
    }
}
