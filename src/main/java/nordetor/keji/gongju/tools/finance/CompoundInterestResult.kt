/*
 * Shows the compound-interest summary under a bold heading in a padded column. It only reads
 * result, so it recomposes whenever calculateCompoundInterest writes a new string into that same
 * state.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun CompoundInterestResult(result: MutableState<String>){
  Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text("计算结果", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    Spacer(modifier = Modifier.height(8.dp))
    // Shows the multi-line text as it is. Before any successful calculation, it shows whatever
    // initial value the caller gave result.
    Text(text = result.value, style = MaterialTheme.typography.bodyMedium)
  }
}
