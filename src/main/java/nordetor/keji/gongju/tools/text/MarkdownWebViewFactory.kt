/*
 * Creates a WebView with JavaScript and DOM storage enabled, so page scripts can use localStorage;
 * a plain WebViewClient keeps navigation inside the view.
 */
package nordetor.keji.gongju.tools.text

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

object MarkdownWebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }
}
