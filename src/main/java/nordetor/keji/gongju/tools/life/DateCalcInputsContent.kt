/*
 * Renders the two date text fields that feed DateCalcComputeAction. Both fields write every
 * keystroke straight into the MutableState they share with that action, so nothing here checks the
 * format. A bad value only shows up as the error line once the action runs.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DateCalcInputsContent(
    private val startDate: MutableState<String>,
    private val endDate: MutableState<String>
) {

    // Content of the input Card; scope is the Card's ColumnScope.
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The field shows startDate.value and changes only by writing that state, so any
            // change made to startDate elsewhere also appears here.
            OutlinedTextField(
                value = startDate.value,
                onValueChange = { startDate.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("开始日期") },
                placeholder = { Text("YYYY-MM-DD") },
                singleLine = true
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Same binding for endDate. The placeholder only hints at the format; it does not
            // enforce it.
            OutlinedTextField(
                value = endDate.value,
                onValueChange = { endDate.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("结束日期") },
                placeholder = { Text("YYYY-MM-DD") },
                singleLine = true
            )
        }
    }
}
