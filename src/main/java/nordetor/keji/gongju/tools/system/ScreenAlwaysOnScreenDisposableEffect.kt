/*
 * Serves as the effect body for the always-on screen. Each call reads isOn, then adds
 * FLAG_KEEP_SCREEN_ON to the activity window when it is true, or clears it when it is false. It
 * then returns a WindowFlagDisposable built from the same activity, for use when the effect is
 * disposed.
 */
package nordetor.keji.gongju.tools.system

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import unnamed.WindowFlagDisposable

/**
 * ScreenAlwaysOnScreen 的 DisposableEffect 回调 lambda。
 * 读取 isOn 值，添加/清除 FLAG_KEEP_SCREEN_ON，
 * 并返回 dispose 时使用的 DisposableEffectResult。
 */
internal class ScreenAlwaysOnScreenDisposableEffect(
    private val activity: Activity?,
    private val isOn: MutableState<Boolean>
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // 按当前开关状态添加或清除常亮标志
        activity?.window?.let { window ->
            if (isOn.value) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        return WindowFlagDisposable(activity, 4)
    }
}
