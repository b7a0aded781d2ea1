/*
 * Stops current speech and drops queued speech; nothing happens while the engine is null.
 */
package nordetor.keji.gongju.tools.text

import android.speech.tts.TextToSpeech

class TtsStopAction(
    private val tts: androidx.compose.runtime.MutableState<TextToSpeech?>
) : () -> Unit {
    override fun invoke() {
    tts.value?.stop()
}
}
