/*
 * Builds the speech-to-text screen from remembered state that lasts across recompositions: a
 * listening flag, the result text and a nullable recognizer holder. Helper objects receive these
 * holders to draw the button label and the text card and to handle clicks. The start click is
 * routed through a permission launcher whose callback calls startClick, so the launcher must be
 * built before the click handler it feeds. A disposable effect destroys whatever recognizer the
 * holder has when the composable leaves. The copy button is given the same result holder.
 */
package nordetor.keji.gongju.tools.text

import android.speech.SpeechRecognizer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** Speech to text: recognises Mandarin from the microphone into an editable text field. */
@Composable
fun SttScreen() {
    val context = LocalContext.current
    val isListening = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf("") }
    // Starts null and is passed to the click handler as a holder, so whatever recognizer gets
    // stored there is the one destroyed on dispose.
    val speechRecognizer = remember { mutableStateOf<SpeechRecognizer?>(null) }
    val buttonLabel = remember { SttButtonLabel(isListening) }
    val inputField = remember { SttInputField(result) }

    // A granted permission goes on with the click that asked for it.
    lateinit var startClick: () -> Unit
    // The callback reads startClick only when a result arrives, not now, which is why startClick
    // can be a lateinit assigned just after this call.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        SttPermissionResult { startClick() }
    )
    // Not remembered, so it is rebuilt on every recomposition and the button always gets a handler
    // holding the current context and launcher.
    startClick = SttStartClick(context, permissionLauncher, isListening, result, speechRecognizer)

    // The recognizer is released when the screen leaves.
    DisposableEffect(Unit) {
        // The safe call skips destroy when nothing was ever stored, and the Unit key means the
        // effect is set up once and disposed only when the screen leaves composition.
        onDispose { speechRecognizer.value?.destroy() }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Button(
            onClick = startClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { buttonLabel(this) }
        Spacer(Modifier.height(12.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) { inputField(this) }
        Spacer(Modifier.height(8.dp))
        OutlinedButton(
            onClick = remember { SttCopyClick(context, result) },
            modifier = Modifier.fillMaxWidth()
        ) { Text("复制") }
    }
}

/** The texts of the speech screen's slots: the result field has no label. */
internal object ButtonContentHolder {
    /**
     * One shared empty lambda for a slot that must be given content but shows nothing.
     */
    val EMPTY: @Composable () -> Unit = {}
}
