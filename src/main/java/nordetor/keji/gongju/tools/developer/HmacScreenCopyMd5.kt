/*
 * On each call, passes the HMAC-MD5 state's current value, together with the given context, to
 * copyToClipboard.
 */
package nordetor.keji.gongju.tools.developer

import android.content.Context

import androidx.compose.runtime.MutableState

internal class HmacScreenCopyMd5(
    private val context: Context,
    private val hmacMd5: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        copyToClipboard(context, hmacMd5.value)
    }
}
