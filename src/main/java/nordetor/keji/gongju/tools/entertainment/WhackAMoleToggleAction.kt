/*
 * Flips isPlaying; the game loop checks it between moles and ends the round.
 */
package nordetor.keji.gongju.tools.entertainment

internal class WhackAMoleToggleAction(
    private val isPlaying: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isPlaying.value = !isPlaying.value
    }
}
