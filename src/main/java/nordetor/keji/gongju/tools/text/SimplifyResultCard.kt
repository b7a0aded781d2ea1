/*
 * Renders the conversion result as a titled column with the text and a copy button; because the
 * text is read from shared MutableState during composition, any write to the result recomposes
 * this card.
 */
package nordetor.keji.gongju.tools.text

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 功能：展示转换结果并提供复制操作。
 */
internal class SimplifyResultCard(
    private val resultState: MutableState<String>,
    private val context: Context
) {
    /**
     * As a ColumnScope extension it can only be called within a Column or other ColumnScope
     * receiver.
     */
    @Composable
    fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "转换结果",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = resultState.value,
                style = MaterialTheme.typography.bodyMedium
            )

            // The copy action is rebuilt each recomposition but reads the state when clicked, so
            // it copies what is shown.
            Button(
                onClick = SimplifyCopyAction(context, resultState),
                modifier = Modifier.padding(top = 8.dp),
                content = { Text("复制") }
            )
        }
    }
}
