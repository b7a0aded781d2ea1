/*
 * Displays the current result string under a bold heading and offers a button that hands that same
 * string, with the given Context, to RsaActions.copyToClipboard. This composable only reads
 * output; the value is written elsewhere, and the Text recomposes whenever it changes.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.R

@Composable
fun OutputContent(output: MutableState<String>, context: Context) {
	Column(
		modifier = Modifier.padding(16.dp),
		verticalArrangement = Arrangement.Top
	) {
		Text(
			text = "结果",
			fontWeight = FontWeight.Bold,
			style = MaterialTheme.typography.titleMedium
		)
		Spacer(modifier = Modifier.height(8.dp))
		Text(
			text = output.value,
			style = MaterialTheme.typography.bodySmall
		)
		Spacer(modifier = Modifier.height(8.dp))
		Button(
			onClick = { RsaActions.copyToClipboard(context, output.value) },
			 enabled = true
		) {
			Text(
				text = stringResource(R.string.copy_result),
				style = MaterialTheme.typography.bodyMedium
			)
		}
	}
}
