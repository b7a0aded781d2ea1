/*
 * Shows a bold heading and the current text from the shared result state. Reading result.value
 * during composition makes this recompose whenever the calculate action writes a new string.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 药品剂量计算结果组件
 */
@Composable
fun ColumnScope.DrugDoseResultCard(
    result: MutableState<String>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = "计算结果",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        
        // The state starts as an empty string, so only the heading shows until a calculation with
        // three parseable inputs succeeds; a later failed parse keeps the previous text.
        Text(
            text = result.value,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
