/*
 * Shows a tone generator screen with a frequency readout, a play/stop toggle and a grid of preset
 * note buttons. All three share remembered states for the current frequency, the playing flag and
 * the active AudioTrack. Each tap goes to playTone, which first releases any existing track
 * through stopTone and then builds and starts a new two-second static track. When that track
 * reaches its end marker, or the screen leaves composition, stopTone runs again so the flag and
 * the track reference return to idle together.
 */
package nordetor.keji.gongju.tools.entertainment

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.math.sin
import unnamed.ColorPalette

@Composable
fun ToneGeneratorScreen() {
    // Starts at 440 Hz and only the preset buttons change it, so the toggle replays whichever
    // preset was last chosen.
    val frequency = remember { mutableStateOf(440f) }
    val isPlaying = remember { mutableStateOf(false) }
    val audioTrack = remember { mutableStateOf<AudioTrack?>(null) }
    // Stops and releases the track when the screen leaves composition, so audio does not keep
    // playing after the screen is gone.
    DisposableEffect(Unit) {
        onDispose { stopTone(audioTrack, isPlaying) }
    }

    val presetNotes = listOf(
        "C4 (262)" to 262f, "D4 (294)" to 294f, "E4 (330)" to 330f, "F4 (349)" to 349f,
        "G4 (392)" to 392f, "A4 (440)" to 440f, "B4 (494)" to 494f, "C5 (523)" to 523f,
    )

    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Text(
                text = "${frequency.value.toInt()} Hz",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.headlineMedium
            )
        }

        Spacer(Modifier.height(12.dp))
        // Remembering this lambda without keys still works because it reads the MutableState
        // holders at click time rather than values captured at composition.
        Button(onClick = remember {
                {
                    if (isPlaying.value) stopTone(audioTrack, isPlaying)
                    else playTone(audioTrack, isPlaying, frequency.value)
                }
            },
            modifier = Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = if (isPlaying.value) MaterialTheme.colorScheme.error else ColorPalette.Primary)
        ) {
            Text(text = if (isPlaying.value) "停止" else "播放")
        }

        Spacer(Modifier.height(12.dp))
        Text(text = "常用音符", fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))

        // The eight presets chunked by two give four rows, and weight(1f) gives each button half
        // the row width.
        val rows = presetNotes.chunked(2)
        for (row in rows) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                for ((name, freq) in row) {
                    Button(
                        onClick = remember(freq) {
                            {
                                frequency.value = freq
                                // Plays at once even while another tone is sounding, because
                                // playTone stops the old track first.
                                playTone(audioTrack, isPlaying, freq)
                            }
                        },
                        modifier = Modifier.weight(1f).padding(2.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
                    ) {
                        Text(text = name)
                    }
                }
            }
            Spacer(Modifier.height(4.dp))
        }
    }
}

/**
 * With no track this only resets the flag; otherwise a track that is still playing is stopped
 * before release, and a finished track is just released.
 */
fun stopTone(audioTrack: MutableState<AudioTrack?>, isPlaying: MutableState<Boolean>) {
    audioTrack.value?.apply {
        if (playState == AudioTrack.PLAYSTATE_PLAYING) stop()
        release()
    }
    // Clearing the reference matters because onMarkerReached compares its track against it.
    audioTrack.value = null
    isPlaying.value = false
}

// Plays a 2-second sine wave as 16-bit mono PCM at 44.1 kHz, at half amplitude.
fun playTone(audioTrack: MutableState<AudioTrack?>, isPlaying: MutableState<Boolean>, freq: Float) {
    // Releases any previous track, so the state holds at most one track at a time.
    stopTone(audioTrack, isPlaying)
    val sampleRate = 44100
    val duration = 2
    // 44100 × 2 gives 88200 frames; at 440 Hz that is 880 cycles of about 100.2 samples each.
    val sampleCount = sampleRate * duration
    val waveData = DoubleArray(sampleCount) { i -> sin(2.0 * Math.PI * freq * i / sampleRate) }
    // Peak value is 0.5 × 32767, truncated to 16383, which leaves headroom below the 16-bit limit.
    val pcmData = ShortArray(sampleCount) { i -> (waveData[i] * Short.MAX_VALUE * 0.5).toInt().toShort() }

    val track = AudioTrack.Builder()
        .setAudioAttributes(AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
        .setAudioFormat(AudioFormat.Builder()
            .setSampleRate(sampleRate).setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
        .setBufferSizeInBytes(sampleCount * 2)
        .setTransferMode(AudioTrack.MODE_STATIC).build()

    // In static mode the full data must be written before play() is called.
    track.write(pcmData, 0, sampleCount)
    // A marker on the last frame makes onMarkerReached fire when playback finishes.
    track.setNotificationMarkerPosition(sampleCount)
    track.setPlaybackPositionUpdateListener(object : AudioTrack.OnPlaybackPositionUpdateListener {
        override fun onMarkerReached(t: AudioTrack) {
            // The identity check ignores callbacks from a track that a newer tone has already
            // replaced, so a late marker cannot stop the current tone.
            if (audioTrack.value === t) stopTone(audioTrack, isPlaying)
        }
        override fun onPeriodicNotification(t: AudioTrack) {}
    })
    track.play()
    audioTrack.value = track
    isPlaying.value = true
}
