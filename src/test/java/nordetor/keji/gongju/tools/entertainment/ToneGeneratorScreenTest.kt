/*
 * Tests the tone generator using a Robolectric shadow that records every 16-bit sample block
 * written to an AudioTrack. Tapping a preset must write one 2-second buffer whose sign changes
 * give the preset's pitch, and must start playback. Stopping, or tapping another preset, must
 * release the earlier track. The record lives in a companion object shared across tests, so each
 * test clears it first.
 */
package nordetor.keji.gongju.tools.entertainment

import android.media.AudioTrack
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/** Robolectric's AudioTrack plus the 16-bit write of a static track, which it leaves out. */
@Implements(AudioTrack::class)
class ShadowStaticAudioTrack : ShadowAudioTrack() {
    /**
     * Robolectric injects the AudioTrack this shadow is attached to, so each write can be paired
     * with its track.
     */
    @RealObject
    lateinit var track: AudioTrack

    @Implementation
    protected fun native_write_short(data: ShortArray, offset: Int, size: Int, format: Int, blocking: Boolean): Int {
        written += track to data.copyOfRange(offset, offset + size)
        return size
    }

    companion object {
        /**
         * One list shared by every shadow instance and every test; it keeps its contents until
         * cleared.
         */
        val written = mutableListOf<Pair<AudioTrack, ShortArray>>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStaticAudioTrack::class])
class ToneGeneratorScreenTest {
    @get:Rule
    val rule = createComposeRule()

    // Sign changes over the 2-second buffer: two per cycle.
    private fun hertz(samples: ShortArray) =
        Math.round((1 until samples.size).count { (samples[it - 1] < 0) != (samples[it] < 0) } / 4.0).toInt()

    @Test
    fun presetPlaysATwoSecondToneOfItsPitchAndStopEndsIt() {
        ShadowStaticAudioTrack.written.clear()
        rule.setContent { AppTheme(darkTheme = false) { ToneGeneratorScreen() } }
        rule.onNodeWithText("E4 (330)").performScrollTo().performClick()

        rule.onNodeWithText("330 Hz").assertExists()
        // single() fails unless exactly one block was written.
        val (track, samples) = ShadowStaticAudioTrack.written.single()
        // 88,200 samples is 2 seconds at 44,100 samples per second.
        assertEquals(88200, samples.size)
        // Two sign changes per cycle over 2 s give about 1,320 changes for 330 Hz, which hertz
        // divides by 4 to get back 330.
        assertEquals(330, hertz(samples))
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.playState)

        rule.onNodeWithText("停止").performClick()
        rule.onNodeWithText("播放").assertExists()
        // A released AudioTrack reports STATE_UNINITIALIZED.
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.state)
    }

    @Test
    fun aSecondToneReleasesTheFirstTrack() {
        ShadowStaticAudioTrack.written.clear()
        rule.setContent { AppTheme(darkTheme = false) { ToneGeneratorScreen() } }
        rule.onNodeWithText("C4 (262)").performScrollTo().performClick()
        rule.onNodeWithText("A4 (440)").performScrollTo().performClick()

        // Destructuring takes the tracks of the first two writes, one for each preset tapped.
        val (first, second) = ShadowStaticAudioTrack.written.map { it.first }
        assertEquals(AudioTrack.STATE_UNINITIALIZED, first.state)
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, second.playState)
        assertEquals(440, hertz(ShadowStaticAudioTrack.written[1].second))
        rule.onNodeWithText("440 Hz").assertExists()
    }
}
