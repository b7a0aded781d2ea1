package unnamed

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

/**
 * What a window-flag DisposableEffect returns: leaving the composition clears the flag that
 * [kind] names on the activity's window (4: FLAG_KEEP_SCREEN_ON). A null activity or window
 * changes nothing.
 */
class WindowFlagDisposable(
    private val activity: Activity?,
    private val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4 -> activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else -> throw IllegalArgumentException("unknown window flag $kind")
        }
    }
}
