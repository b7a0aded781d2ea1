/*
 * A no-argument callable that stops the timer and sets up a fresh work phase without touching the
 * completed pomodoro count.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * 重置按钮操作
 */
class ResetPomodoroAction(
    private val totalSeconds: MutableIntState,
    private val remainingSeconds: MutableIntState,
    private val isRunning: MutableState<Boolean>,
    private val isBreak: MutableState<Boolean>
) : () -> Unit {

    /**
     * This is 1500 seconds, fixed here rather than taken from the workDuration given to
     * runPomodoroTimer.
     */
    private val workDuration = 25 * 60 // 25分钟

    override fun invoke() {
        isRunning.value = false
        isBreak.value = false
        totalSeconds.intValue = workDuration
        remainingSeconds.intValue = totalSeconds.intValue
    }
}
