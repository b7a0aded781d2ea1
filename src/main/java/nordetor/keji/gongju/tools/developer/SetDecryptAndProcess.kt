/*
 * Callable object that forces decrypt mode by setting isEncrypt to false, then forwards all five
 * shared states to RsaActions.processRsa.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

class SetDecryptAndProcess(
	private val input: MutableState<String>,
	private val isEncrypt: MutableState<Boolean>,
	private val publicKey: MutableState<String>,
	private val privateKey: MutableState<String>,
	private val output: MutableState<String>
) : () -> Unit {
	override fun invoke() {
		isEncrypt.value = false
		RsaActions.processRsa(
			isEncrypt,
			publicKey,
			input,
			output,
			privateKey
		)
	}
}
