/*
 * Resets the collage state by emptying the shared bitmap list, zeroing the selection count and
 * writing a fixed status message, so the counter matches the list.
 */
package nordetor.keji.gongju.tools.image

import android.graphics.Bitmap

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ClearCollageAction(
    private val bitmaps: MutableState<List<Bitmap>>,
    private val selectedCount: MutableIntState,
    private val status: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        bitmaps.value = emptyList()
        selectedCount.intValue = 0
        status.value = "已清空"
    }
}
