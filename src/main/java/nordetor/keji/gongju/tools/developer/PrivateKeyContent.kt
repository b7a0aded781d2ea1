/*
 * Shows the Base64 private key held in privateKey under a bold heading, followed by a button that
 * passes the current text and the Context to RsaActions.copyToClipboard. The state is only read
 * here; GenerateKeysContent writes it, and before that the text is whatever the state started
 * with.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.R

@Composable
fun PrivateKeyContent(privateKey: MutableState<String>, context: Context) {
	Column(
		modifier = Modifier.padding(16.dp),
		verticalArrangement = Arrangement.Top
	) {
		Text(
			text = "私钥",
			fontWeight = FontWeight.Bold,
			style = MaterialTheme.typography.titleMedium
		)
		Text(
			text = privateKey.value,
			style = MaterialTheme.typography.bodySmall
		)
		Button(
			onClick = { RsaActions.copyToClipboard(context, privateKey.value) },
			modifier = Modifier.padding(top = 8.dp),
			 enabled = true
		) {
			Text(
				text = stringResource(R.string.copy_private_key),
				style = MaterialTheme.typography.bodyMedium
			)
		}
	}
}
