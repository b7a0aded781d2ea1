/*
 * On each call, passes the HMAC-SHA256 state's current value, together with the given context, to
 * copyToClipboard.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context

import androidx.compose.runtime.MutableState

internal class HmacScreenCopySha256(
    private val context: Context,
    private val hmacSha256: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        copyToClipboard(context, hmacSha256.value)
    }
}
