/*
 * Shows a multi-line, 120dp-high text field bound to the shared input state, so typed text is
 * written straight back for later processing. The isEncrypt flag only chooses which of two fixed
 * labels is shown.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun InputContent(input: MutableState<String>, isEncrypt: MutableState<Boolean>) {
	Column(
		modifier = Modifier.padding(16.dp),
		verticalArrangement = Arrangement.Top
	) {
		OutlinedTextField(
			value = input.value,
			onValueChange = { input.value = it },
			modifier = Modifier
				.fillMaxWidth()
				.height(120.dp),
			readOnly = false,
			enabled = true,
			singleLine = false,
			label = {
				Text(if (isEncrypt.value) "输入明文" else "输入密文")
			},
			isError = false
		)
	}
}
