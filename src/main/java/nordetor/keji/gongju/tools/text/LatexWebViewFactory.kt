/*
 * Creates a WebView with JavaScript enabled; a plain WebViewClient keeps link navigation inside
 * the view instead of handing it to another app.
 */
package nordetor.keji.gongju.tools.text

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

object LatexWebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
        }
    }
}
