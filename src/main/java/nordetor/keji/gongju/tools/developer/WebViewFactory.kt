/*
 * Builds a WebView with JavaScript and DOM storage turned on and loads html.value into it as
 * inline UTF-8 HTML.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * WebView 工厂类
 */
internal class WebViewFactory(private val html: MutableState<String>): (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        // html.value is read only here, when the view is created. Later changes reach the page
        // through WebViewUpdater.
        return WebView(context).apply {
            // 从状态中获取 HTML
            val html = html.value
            
            // 启用必要的设置
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            
            // 加载 HTML 内容
            loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }
}
