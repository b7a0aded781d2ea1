/*
 * A no-argument callable that flips the shared running flag between started and paused.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.MutableState

/**
 * 开始/暂停切换操作
 */
class ToggleRunningAction(
    private val isRunning: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        isRunning.value = !isRunning.value
    }
}
