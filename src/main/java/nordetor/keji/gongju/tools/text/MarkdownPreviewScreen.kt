package nordetor.keji.gongju.tools.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

/** Live Markdown preview: the text is rendered to HTML and shown in a WebView below the field. */
@Composable
fun MarkdownPreviewScreen() {
    val markdownInput = remember { mutableStateOf("") }
    val parser = remember { Parser.builder().build() }
    val renderer = remember { HtmlRenderer.builder().build() }
    val htmlContent = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">" +
        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"></head><body>" +
        renderer.render(parser.parse(markdownInput.value)) + "</body></html>"

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
    ) {
        OutlinedTextField(
            value = markdownInput.value,
            onValueChange = remember { MarkdownInputChange(markdownInput) },
            modifier = Modifier.fillMaxWidth().height(160.dp),
            label = { Text("Markdown") }
        )
        Spacer(modifier = Modifier.height(12.dp))
        AndroidView(
            factory = MarkdownWebViewFactory,
            modifier = Modifier.fillMaxWidth().weight(1f),
            update = MarkdownHtmlLoader(htmlContent)
        )
    }
}
