/*
 * A click handler that toggles playback from the shared isPlaying flag. It calls stopTone when the
 * flag is true and playTone otherwise.
 */
package nordetor.keji.gongju.tools.entertainment

import android.media.AudioTrack
import androidx.compose.runtime.MutableState

internal class TogglePlaybackAction(
    private val isPlaying: MutableState<Boolean>,
    private val audioTrack: MutableState<AudioTrack?>,
    private val frequency: MutableState<Float>,
) : () -> Unit {
    override fun invoke() {
        if (isPlaying.value) {
                            stopTone(audioTrack, isPlaying)
                        } else {
                            // frequency.value is read at click time, so this call uses whatever
                            // the slider or a preset most recently stored.
                            playTone(audioTrack, isPlaying, frequency.value)
                        }
    }
}
