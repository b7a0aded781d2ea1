/*
 * A click handler for a preset pitch: it stores freq in the shared frequency state, then calls
 * playTone with that same value.
 */
package nordetor.keji.gongju.tools.entertainment

import android.media.AudioTrack
import androidx.compose.runtime.MutableState

internal class SetFrequencyAction(
    private val freq: Float,
    private val frequency: MutableState<Float>,
    private val audioTrack: MutableState<AudioTrack?>,
    private val isPlaying: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        frequency.value = freq
                        // This passes freq directly. It equals frequency.value at this point
                        // because the write above happens first.
                        playTone(audioTrack, isPlaying, freq)
    }
}
