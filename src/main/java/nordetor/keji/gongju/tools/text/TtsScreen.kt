/*
 * Shows a text-to-speech screen where the user types text, sets speech rate and pitch with two
 * sliders, and plays or stops the text through one remembered TextToSpeech engine. The engine is
 * built on the first composition, and its init callback sets the system default language and sets
 * isInitialized, which gates the play button. Rate and pitch are read only when play is tapped, so
 * moving a slider during speech takes effect on the next play. The engine is shut down when the
 * screen leaves composition.
 */
package nordetor.keji.gongju.tools.text

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import unnamed.ColorPalette

@Composable
fun TtsScreen() {
    val context = LocalContext.current
    var textToSpeak by remember { mutableStateOf("你好，欢迎使用星河工具！") }
    var speechRate by remember { mutableStateOf(1f) }
    var pitch by remember { mutableStateOf(1f) }
    // Held in remembered state so recompositions reuse one engine; it stays null only until the
    // block below assigns it.
    var tts by remember { mutableStateOf<TextToSpeech?>(null) }
    var isInitialized by remember { mutableStateOf(false) }

    // 初始化TextToSpeech
    if (tts == null) {
        // The null check stops later recompositions from building more engines, because writing
        // tts itself triggers a recomposition. The listener reads tts through the state, so it
        // acts on the engine stored here.
        tts = TextToSpeech(context, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                // 设置语言为系统默认语言
                val result = tts?.setLanguage(Locale.getDefault())
                // Speech counts as ready only when the language result is neither missing data nor
                // unsupported; results such as LANG_AVAILABLE or LANG_COUNTRY_AVAILABLE pass.
                isInitialized = (result != TextToSpeech.LANG_MISSING_DATA &&
                        result != TextToSpeech.LANG_NOT_SUPPORTED)
            } else {
                // A failed engine init leaves the play button disabled for the life of this
                // screen.
                isInitialized = false
            }
        })
    }

    // The engine stops and is released when the screen leaves.
    DisposableEffect(Unit) {
        // Keyed on Unit, so this runs once, when the composable leaves, and frees the engine's
        // resources.
        onDispose { tts?.shutdown() }
    }

    // Vertical scroll keeps the buttons reachable when long text or the keyboard pushes the
    // content past the screen height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // 文本输入卡片
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = "请输入要朗读的文字:",
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )

                // Each edit updates textToSpeak, which also re-evaluates whether the play button
                // is enabled; emptying the field disables it.
                OutlinedTextField(
                    value = textToSpeak,
                    onValueChange = { textToSpeak = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("输入文字（支持数字、字母和汉字）") },
                    shape = RoundedCornerShape(12.dp),
                    singleLine = false,
                    minLines = 3
                )

                // 语速控制
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "语速:",
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The 0.5 to 2.0 value is passed to setSpeechRate on play, where 1.0 is the
                    // normal rate.
                    Slider(
                        value = speechRate,
                        onValueChange = { speechRate = it },
                        valueRange = 0.5f..2.0f,
                        modifier = Modifier.weight(1f),
                        colors = SliderDefaults.colors(
                            thumbColor = ColorPalette.Primary,
                            activeTrackColor = ColorPalette.Primary
                        )
                    )
                    // Shows the rate truncated to one decimal: 1.37 becomes 13.7, then 13, then
                    // 13.0, then 1.3, shown as "1.3x"; 1.99 shows as "1.9x".
                    Text(
                        text = "${(speechRate * 10).toInt().toDouble() / 10}x",
                        fontSize = 14.sp,
                        modifier = Modifier.width(48.dp)
                    )
                }

                // 音调控制
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "音调:",
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The 0.5 to 2.0 value is passed to setPitch on play, where 1.0 is the normal
                    // pitch.
                    Slider(
                        value = pitch,
                        onValueChange = { pitch = it },
                        valueRange = 0.5f..2.0f,
                        modifier = Modifier.weight(1f),
                        colors = SliderDefaults.colors(
                            thumbColor = ColorPalette.Primary,
                            activeTrackColor = ColorPalette.Primary
                        )
                    )
                    // Truncates the pitch to one decimal in the same way as the rate label.
                    Text(
                        text = "${(pitch * 10).toInt().toDouble() / 10}x",
                        fontSize = 14.sp,
                        modifier = Modifier.width(48.dp)
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // 控制按钮
        Button(
            onClick = {
                if (isInitialized && textToSpeak.isNotEmpty()) {
                    // Rate and pitch are applied just before speaking, so the latest slider values
                    // are used. QUEUE_FLUSH drops any speech that is playing or queued, so tapping
                    // again restarts from the start of the text.
                    tts?.apply {
                        setSpeechRate(speechRate)
                        setPitch(pitch)
                        speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null, "")
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth(),
            enabled = isInitialized && textToSpeak.isNotEmpty(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) {
            Text("开始朗读")
        }

        Spacer(modifier = Modifier.height(8.dp))

        // stop halts current and queued speech but keeps the engine usable for the next play. This
        // button has no enabled gate, and the null-safe call does nothing when no engine exists.
        Button(
            onClick = { tts?.stop() },
            modifier = Modifier
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
        ) {
            Text("停止朗读")
        }
    }
}
