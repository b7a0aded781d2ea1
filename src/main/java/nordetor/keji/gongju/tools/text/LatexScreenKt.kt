package nordetor.keji.gongju.tools.text

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/** Where the page loads KaTeX's stylesheet and script from; a setting, so another host can serve them. */
var katexBaseUrl = "https://cdn.jsdelivr.net/npm/katex@0.16.9/dist"

/**
 * Live LaTeX preview. The text field feeds an HTML page that KaTeX renders inside a WebView.
 */
@Composable
fun LatexScreen() {
    // A sample formula is the starting value, so the preview has content on first display.
    var latexInput by remember { mutableStateOf("E = mc^2") }

    // Rebuilt on every recomposition, so each keystroke produces a new page for the WebView
    // update. The KaTeX stylesheet and script are fetched from katexBaseUrl, so rendering needs
    // that host. The formula's element comes before the script that renders it, so the script finds it.
    val htmlContent = ("""
        <!DOCTYPE html>
        <html>
        <head>
            <meta charset="UTF-8">
            <meta name="viewport" content="width=device-width, initial-scale=1.0">
            <link rel="stylesheet" href="""" + katexBaseUrl + """/katex.min.css">
            <script src="""" + katexBaseUrl + """/katex.min.js"></script>
            <style>
                body { font-family: -apple-system, sans-serif; padding: 16px; display: flex; justify-content: center; align-items: center; min-height: 100vh; }
                #output { font-size: 24px; }
            </style>
        </head>
        <body>
            <div id="output"></div>
            <script id="latex-text" type="text/plain" style="display:none">""" + latexInput + """</script>
            <script>
                try {
                    katex.render(document.getElementById('latex-text').textContent, document.getElementById('output'), { throwOnError: false });
                } catch(e) {
                    document.getElementById('output').textContent = '渲染错误: ' + e.message;
                }
            </script>
        </body>
        </html>
    """).trimIndent()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
    ) {
        OutlinedTextField(
            value = latexInput,
            onValueChange = { latexInput = it },
            modifier = Modifier.fillMaxWidth().height(120.dp),
            label = { Text("LaTeX") }
        )
        Spacer(modifier = Modifier.height(12.dp))
        // factory creates the WebView once, and update reruns with the latest htmlContent on each
        // recomposition. weight(1f) gives the view whatever height is left after the 120dp field
        // and the spacer.
        AndroidView(
            factory = ::latexWebViewFactory,
            modifier = Modifier.fillMaxWidth().weight(1f),
            update = { webView -> latexWebViewUpdate(webView, htmlContent) }
        )
    }
}

/** The preview's WebView, built by [LatexWebViewFactory]. */
fun latexWebViewFactory(context: Context): WebView = LatexWebViewFactory(context)

/** Loads [html] into the preview through [LatexHtmlLoader]. */
fun latexWebViewUpdate(webView: WebView, html: String) = LatexHtmlLoader(html)(webView)
