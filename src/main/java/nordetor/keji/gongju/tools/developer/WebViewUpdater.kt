/*
 * Reloads the WebView from html.value. Reading the state here is what lets Compose rerun this
 * callback when the text changes.
 */
package nordetor.keji.gongju.tools.developer

import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * WebView 更新器类
 */
internal class WebViewUpdater(private val html: MutableState<String>): (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        val html = html.value
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
