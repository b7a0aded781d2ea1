package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Shows 12 random faces 80 ms apart, turning the die a full circle each time, then ends the roll.
internal suspend fun rollDice(
    rolling: MutableState<Boolean>,
    diceValue: MutableIntState,
    rotation: MutableState<Float>
) {
    // The keyed effect also runs when the flag turns false; this returns early then.
    if (!rolling.value) return

    // Whole turns only: each roll adds 4320°, so the die ends upright.
    repeat(12) {
        diceValue.value = (1..6).random()
        rotation.value += 360f
        delay(80)
    }

    rolling.value = false
}
