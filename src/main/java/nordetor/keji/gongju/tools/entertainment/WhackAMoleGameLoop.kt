package nordetor.keji.gongju.tools.entertainment

import kotlinx.coroutines.delay
import kotlin.random.Random

// One 30-second round: each second the mole shows in one of 9 cells for 800 ms, then hides for 200 ms.
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun whackAMoleGameLoop(
    isPlaying: androidx.compose.runtime.MutableState<Boolean>,
    score: androidx.compose.runtime.MutableIntState,
    timeLeft: androidx.compose.runtime.MutableIntState,
    molePosition: androidx.compose.runtime.MutableIntState,
    highScore: androidx.compose.runtime.MutableIntState
) {
    if (!isPlaying.value) return
    score.intValue = 0
    timeLeft.intValue = 30

    // Stopping mid-round leaves the loop within a second, and the score so far can still set the
    // high score.
    while (timeLeft.intValue > 0 && isPlaying.value) {
        molePosition.intValue = Random.Default.nextInt(9)
        // -1 means no cell shows the mole during the 200 ms gap.
        delay(800); molePosition.intValue = -1; delay(200)
        timeLeft.intValue--
    }

    if (score.intValue > highScore.intValue) highScore.intValue = score.intValue
    isPlaying.value = false
}
