/*
 * Loads the HTML string held by this loader into the given WebView as UTF-8 text/html, with no
 * base URL.
 */
package nordetor.keji.gongju.tools.text

import android.webkit.WebView

class LatexHtmlLoader(private val htmlTemplate: String) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.loadDataWithBaseURL(null, htmlTemplate, "text/html", "UTF-8", null)
    }
}
