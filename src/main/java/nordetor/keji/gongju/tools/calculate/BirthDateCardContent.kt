/*
 * Renders a padded, single-line text field bound to a birth-date MutableState, shaped as content
 * for a column-scoped container. Each keystroke is written straight into that state, so
 * recomposition shows the edit and any reader of the state sees the raw, unvalidated text.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class BirthDateCardContent(
    private val birthDate: MutableState<String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            OutlinedTextField(
                value = birthDate.value,
                onValueChange = { birthDate.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = ageCalcLambda1,
                placeholder = ageCalcLambda2,
                singleLine = true,
            )
        }
    }
}
