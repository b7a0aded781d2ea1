/*
 * Counts the shared remaining-seconds state down once per second while running. When it reaches
 * zero, it stops and loads the next phase: a break after work, or work after a break.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 运行番茄钟定时器
 */
suspend fun runPomodoroTimer(
    workDuration: Int,
    shortBreak: Int,
    longBreak: Int,
    isRunning: MutableState<Boolean>,
    remainingSeconds: MutableIntState,
    isBreak: MutableState<Boolean>,
    pomodoroCount: MutableIntState,
    totalSeconds: MutableIntState
) {
    // Pausing exits after the current one-second delay with seconds still left, so the phase
    // switch below is skipped.
    while (isRunning.value && remainingSeconds.intValue > 0) {
        delay(1000)
        remainingSeconds.intValue--
    }
    
    if (remainingSeconds.intValue == 0) {
        isRunning.value = false
        
        // A count of 4 or 8 picks longBreak, and a count of 5 picks shortBreak.
        if (!isBreak.value) {
            // 工作时间结束，开始休息
            pomodoroCount.intValue++
            isBreak.value = true
            // 每4个番茄钟后休息更长
            totalSeconds.intValue = if (pomodoroCount.intValue % 4 == 0) longBreak else shortBreak
            remainingSeconds.intValue = totalSeconds.intValue
        } else {
            // 休息结束，开始工作
            isBreak.value = false
            totalSeconds.intValue = workDuration
            remainingSeconds.intValue = totalSeconds.intValue
        }
    }
}
