/*
 * Click handler that starts speech recognition. With audio permission it first checks that the
 * device offers recognition. It then swaps in a fresh recognizer and listens with a free-form
 * Mandarin request. Without permission it only asks for it. The listening, result and recognizer
 * states are shared, so the listener and other code can read and clear them.
 */
package nordetor.keji.gongju.tools.text

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import unnamed.SpeechListener

internal class SttStartClick(
    private val context: Context,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val isListening: MutableState<Boolean>,
    private val result: MutableState<String>,
    private val speechRecognizer: MutableState<SpeechRecognizer?>
) : () -> Unit {
    override fun invoke() {
        // Permission is checked on every click, not cached, so a grant made since the last click
        // takes effect immediately.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            if (!SpeechRecognizer.isRecognitionAvailable(context)) {
                result.value = "设备不支持语音识别"
            } else {
                // Set only when recognition really starts; SpeechListener clears it again.
                isListening.value = true
                // The previous recognizer is destroyed before it is replaced, so repeated clicks
                // do not leave an older one alive.
                speechRecognizer.value?.destroy()
                speechRecognizer.value = SpeechRecognizer.createSpeechRecognizer(context)
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")
                    // Asks for up to five candidates. Which one ends up in result is up to
                    // SpeechListener.
                    putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5)
                }
                // The listener is attached before startListening, so it is in place for the first
                // callback.
                speechRecognizer.value?.setRecognitionListener(SpeechListener(isListening, result))
                speechRecognizer.value?.startListening(intent)
            }
        } else {
            // The answer arrives asynchronously, so this click never starts listening itself.
            permissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
        }
    }
}
