/*
 * Renders the result side from one output state: whatever text it holds is shown and, on click,
 * copied. Spacing is fixed at 16dp padding and 8dp gaps.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Card body for the result side: a title, the read-only output field, and a copy button bound to
 * the same output state.
 */
internal class XmlOutputCardContent internal constructor(
    val output: MutableState<String>,
    val context: Context
) : @Composable (ColumnScope) -> Unit {
    /**
     * Ignores scope; the Column below supplies its own layout.
     */
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top)
        {
            Text(
                text = "输出结果",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium)
            Spacer(modifier = Modifier.height(8.dp))
            // readOnly blocks typing, and the no-op XmlOutputChangeLambda drops any change the
            // field reports, so only code that sets output can change this text.
            OutlinedTextField(
                value = output.value,
                onValueChange = XmlOutputChangeLambda,
                modifier = Modifier.fillMaxWidth().height(200.dp),
                readOnly = true)
            Spacer(modifier = Modifier.height(8.dp))
            // A new XmlCopyAction is built on each recomposition, and it reads output.value only
            // when clicked, so it copies the latest text.
            Button(
                onClick = XmlCopyAction(context, output),
                content = { Text("复制") })
        }//Column
    }
}
