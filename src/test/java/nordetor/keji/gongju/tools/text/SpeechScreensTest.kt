/*
 * Drives the text-to-speech and speech-recognition screens under Robolectric, whose shadows record
 * what the screens do with the platform classes. For speaking, each test composes TtsScreen, then
 * readyEngine takes the engine the screen created and reports a successful init. For recognition,
 * the test grants microphone permission and may register a recognition service before composing
 * SttScreen, then pushes results in through the shadow recognizer. Order matters: the shadows can
 * only be read after setContent has created the instances.
 */
package nordetor.keji.gongju.tools.text

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import java.util.Locale
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech

/** TextToSpeech and SpeechRecognizer are Robolectric's shadows. */
@RunWith(RobolectricTestRunner::class)
class SpeechScreensTest {
    @get:Rule
    val rule = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Reads the TextToSpeech that the composed screen last constructed, then fires its init
     * listener with SUCCESS, as a bound engine would. Both steps run on the idle UI thread. Called
     * before setContent, it has no instance to read.
     */
    private fun readyEngine(): TextToSpeech {
        val tts = rule.runOnIdle { ShadowTextToSpeech.getLastTextToSpeechInstance() }
        rule.runOnIdle { shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS) }
        return tts
    }

    @Test
    fun ttsSpeaksTheTextAndReleasesTheEngineOnLeaving() {
        // Registers the default locale with the shadow engine as an available language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        // Composition flag: setting it to false removes TtsScreen from the tree, which makes the
        // screen leave and dispose of its engine.
        val shown = mutableStateOf(true)
        rule.setContent { AppTheme(darkTheme = false) { if (shown.value) TtsScreen() } }
        val tts = readyEngine()
        rule.onNodeWithText("开始朗读").performClick()
        // The screen starts with this default text, so the click speaks it without any typing.
        assertEquals("你好，欢迎使用星河工具！", shadowOf(tts).lastSpokenText)
        shown.value = false
        // Lets the removal recompose and run the screen's disposal before the shutdown check.
        rule.waitForIdle()
        assertTrue(shadowOf(tts).isShutdown)
    }

    @Test
    fun ttsCannotSpeakEmptyText() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        rule.setContent { AppTheme(darkTheme = false) { TtsScreen() } }
        readyEngine()
        // Clearing the only editable field must leave the speak button disabled, even with a ready
        // engine.
        rule.onNode(hasSetTextAction()).performTextReplacement("")
        rule.onNodeWithText("开始朗读").assertIsNotEnabled()
    }

    @Test
    fun sttPutsTheRecognisedTextInTheField() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Registering a service that answers RecognitionService.SERVICE_INTERFACE lets the package
        // manager find a recognizer. The next test leaves this out to get the unsupported message.
        val service = ComponentName("speech.service", "speech.service.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        rule.setContent { AppTheme(darkTheme = false) { SttScreen() } }
        rule.onNodeWithText("开始识别").performClick()
        // The click starts listening, and the screen shows this status.
        rule.onNodeWithText("正在听...").assertExists()
        // Two candidates are delivered; the assertion looks only for the first one.
        val results = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("你好世界", "你好"))
        }
        // Delivers the results through the latest recognizer's shadow, as if recognition had
        // finished.
        rule.runOnIdle { shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results) }
        rule.onNodeWithText("你好世界").assertExists()
        // Once results arrive, the button label returns to its start text.
        rule.onNodeWithText("开始识别").assertExists()
    }

    @Test
    fun sttWithoutARecognitionServiceSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        rule.setContent { AppTheme(darkTheme = false) { SttScreen() } }
        rule.onNodeWithText("开始识别").performClick()
        // With no recognition service registered, the click yields this message and the button
        // keeps its start label.
        rule.onNodeWithText("设备不支持语音识别").assertExists()
        rule.onNodeWithText("开始识别").assertExists()
    }
}
