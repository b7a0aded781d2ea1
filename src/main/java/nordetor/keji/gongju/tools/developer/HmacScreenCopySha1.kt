/*
 * On each call, passes the HMAC-SHA1 state's current value, together with the given context, to
 * copyToClipboard.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context

import androidx.compose.runtime.MutableState

internal class HmacScreenCopySha1(
    private val context: Context,
    private val hmacSha1: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        copyToClipboard(context, hmacSha1.value)
    }
}
