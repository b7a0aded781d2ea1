/*
 * Label for the input field. Its text follows the shared mode flag and is re-read on each
 * recomposition, so it changes when the flag is toggled.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun AesEncryptLabel(isEncrypt: MutableState<Boolean>) {
    Text(if (isEncrypt.value) "输入明文" else "输入密文")
}
