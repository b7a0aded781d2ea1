/*
 * Shows the current result under a bold heading, with a button below it that copies the result to
 * the clipboard. The area reads result.value while composing, which ties it to the state written
 * by the generate and remove actions. Whenever either action stores a new value, this area
 * redraws.
 */
package nordetor.keji.gongju.tools.text

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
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

/** 结果展示区域 */
internal class ResultFields(
    private val result: MutableState<String>,
    private val context: Context
) {
    @Composable
    operator
    fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            Text(text = "结果", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = result.value, style = MaterialTheme.typography.bodyMedium)
            // Each recomposition builds a new copy action. That action reads result.value only
            // when clicked, so the copied text is always the value current at the moment of the
            // click.
            Button(onClick = WatermarkCopyAction(context, result), modifier = Modifier.padding(top = 8.dp), content = copyButtonLabel)
        }
    }
}
