/*
 * Lays out a tool page: a bold title followed by the caller's content, inside one padded,
 * vertically scrolling column. The content lambda runs with ColumnScope as receiver, so callers
 * can use column modifiers such as weight and align.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A tool page: the title above the content, in a padded column that scrolls, with 16 dp between
 * the parts.
 */
@Composable
fun ToolPageTemplate(title: String, content: @Composable ColumnScope.() -> Unit) {
    // Padding comes before verticalScroll, so the 16 dp inset sits outside the scrolling area. The
    // spacing also applies between the title and each child the content emits.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        content()
    }
}
