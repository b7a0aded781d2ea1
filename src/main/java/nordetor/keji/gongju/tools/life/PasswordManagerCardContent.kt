/*
 * Lays out one saved entry as a single row. The left side is a column with the site in bold, the
 * username, and a fixed mask where the password would be; a 复制 button sits on the right. The real
 * password is never drawn. It only reaches PasswordManagerCopyAction, which puts it on the
 * clipboard. The copy action is not remembered, so each recomposition builds a new one from the
 * current site, user, pwd and context.
 */
package nordetor.keji.gongju.tools.life

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * Takes the ColumnScope as a plain parameter, and with(scope) brings it back as receiver.
 */
@Suppress("FunctionName")
internal class PasswordManagerCardContent(
    private val site: String,
    private val user: String,
    private val pwd: String,
    private val context: Context,
) : @Composable (ColumnScope) -> Unit {
    @Suppress("FunctionName")
    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            // The row fills the card's width with 12 dp of padding on every side. Start
            // arrangement places the text column first and the button after it.
            Row(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.Start) {
                // weight(1f) comes from the RowScope. The column takes whatever width is left
                // after the button is measured, so long site or user text is squeezed instead of
                // the button.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                    Text(text = site, fontWeight = FontWeight.Bold)
                    Text(text = user, style = MaterialTheme.typography.bodySmall)
                    // The mask is always eight dots, so the card reveals neither the password nor
                    // its length.
                    Text(text = "••••••••", style = MaterialTheme.typography.bodySmall)
                }
                Button(
                    onClick = PasswordManagerCopyAction(context, pwd),
                    colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary),
                    content = { Text("复制") },
                )
            }
        }
    }
}
