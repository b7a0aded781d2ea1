/*
 * Renders one full-width button that, on each click, creates a fresh 2048-bit RSA key pair and
 * writes both keys, Base64-encoded, into the two MutableState holders passed in by the caller.
 * Because the states are hoisted, any composable reading them, such as the key display panels,
 * recomposes with the new values.
 */
package nordetor.keji.gongju.tools.developer

import android.util.Base64
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.R
import java.security.KeyPairGenerator
import unnamed.ColorPalette

@Composable
fun GenerateKeysContent(publicKey: MutableState<String>, privateKey: MutableState<String>) {
	Column(
		modifier = Modifier.padding(16.dp),
		verticalArrangement = Arrangement.Top
	) {
		Button(
			onClick = {
				val keyPairGenerator = KeyPairGenerator.getInstance("RSA")
				keyPairGenerator.initialize(2048)
				val keyPair = keyPairGenerator.generateKeyPair()
				publicKey.value = Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)
				privateKey.value = Base64.encodeToString(keyPair.private.encoded, Base64.NO_WRAP)
			},
			modifier = Modifier.fillMaxWidth(),
			 enabled = true,
			colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
		) {
			Text(
				text = stringResource(R.string.generate_keys),
				style = MaterialTheme.typography.bodyMedium
			)
		}
	}
}
