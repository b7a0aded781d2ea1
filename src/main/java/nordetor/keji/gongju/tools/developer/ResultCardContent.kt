/*
 * Builds the content lambda for a result card. It lays out a padded column with a bold title above
 * a fixed-height, read-only text field. The field shows the shared output text and turns on error
 * styling while the shared error flag is true.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Returns a ColumnScope receiver lambda instead of drawing directly, and reads the state each time
 * the lambda runs.
 */
internal fun ResultCardContent(
    output: MutableState<String>,
    isError: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = "输出结果",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The field is readOnly and its edits go to IgnoreInputChange, so only code that writes
        // output, such as FormatAction, changes the text shown.
        OutlinedTextField(
            value = output.value,
            onValueChange = IgnoreInputChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            readOnly = true,
            isError = isError.value
        )
    }
}
