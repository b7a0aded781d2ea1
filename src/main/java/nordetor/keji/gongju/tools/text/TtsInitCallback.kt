/*
 * Handles the engine's init status: only on SUCCESS does it set Chinese and mark ready; any other
 * status leaves isReady unchanged.
 */
package nordetor.keji.gongju.tools.text

import android.speech.tts.TextToSpeech

class TtsInitCallback(
    private val tts: androidx.compose.runtime.MutableState<TextToSpeech?>,
    private val isReady: androidx.compose.runtime.MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(status: Int) {
    if(status == TextToSpeech.SUCCESS) {
        tts.value?.setLanguage(java.util.Locale.CHINESE)
        isReady.value = true
    }
}
}
