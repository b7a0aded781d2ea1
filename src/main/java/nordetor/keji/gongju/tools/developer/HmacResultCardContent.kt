/*
 * Builds the body of one result card: a bold title in the palette's primary colour, the value text
 * below it, and a small copy button. It is a composable function that takes a ColumnScope, so it
 * can be passed as content to a column-based container, but it ignores that scope and lays out its
 * own padded Column.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * The value is a plain String fixed when the object is built, so a new result only shows up when
 * the caller creates a new instance with it.
 */
internal class HmacResultCardContent(
    private val title: String,
    private val value: String,
    private val onCopy: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            content = {
                Text(
                    text = title,
                    color = ColorPalette.Primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = value,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(8.dp))
                Button(
                    onClick = onCopy,
                    modifier = Modifier.height(32.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    content = { Text("复制") }
                )
            }
        )
    }
}
