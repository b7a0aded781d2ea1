/*
 * Speaks the current text using the current speed and pitch; every call does nothing while the
 * engine state is null.
 */
package nordetor.keji.gongju.tools.text

import android.speech.tts.TextToSpeech

class TtsSpeakAction(
    private val tts: androidx.compose.runtime.MutableState<TextToSpeech?>,
    private val speed: androidx.compose.runtime.MutableState<Float>,
    private val pitch: androidx.compose.runtime.MutableState<Float>,
    private val text: androidx.compose.runtime.MutableState<String>
) : () -> Unit {
    override fun invoke() {
    // Rate and pitch are set before speak so each utterance uses the latest slider values.
    tts.value?.setSpeechRate(speed.value)
    tts.value?.setPitch(pitch.value)
    // QUEUE_FLUSH drops any speech still playing or queued.
    tts.value?.speak(text.value, TextToSpeech.QUEUE_FLUSH, null, "ttsutter")
}
}
