/*
 * Builds a case-conversion screen: the user edits text in an input card and presses one of four
 * buttons, each running a conversion that stores its output in a separate result state. Both
 * pieces of text are held in the screen's remembered state and reach the unshown content classes
 * through ValueState, an adapter that reads a snapshot and forwards writes to a callback.
 * Conversions run through runCaseAction, which builds throwaway states, runs the chosen action and
 * reads back what it wrote. The result card appears only once a conversion has produced non-empty
 * text.
 */
package nordetor.keji.gongju.tools.text

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

@Composable
fun CaseConvertScreen() {
    // Read once here and passed down so the result piece receives a Context without reading the
    // composition local itself.
    val context = LocalContext.current
    var inputText by remember { mutableStateOf("") }
    // Changes only when a button is pressed, so after further edits the result still shows the
    // last conversion's output until another button is pressed.
    var resultText by remember { mutableStateOf("") }

    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // 输入框
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = colorScheme.surface)
        ) {
            // Field edits reach inputText through this lambda; the recomposition that follows
            // builds a new ValueState carrying the new text.
            CaseConvertInputField(inputText = inputText, onValueChange = { inputText = it })
        }

        Spacer(Modifier.height(12.dp))

        // 4 个转换按钮
        Button(
            onClick = { resultText = CaseConvertUpper(inputText) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("全大写") }

        Spacer(Modifier.height(8.dp))

        Button(
            onClick = { resultText = CaseConvertLower(inputText) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("全小写") }

        Spacer(Modifier.height(8.dp))

        Button(
            onClick = { resultText = CaseConvertTitle(inputText) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("单词首字母大写") }

        Spacer(Modifier.height(8.dp))

        Button(
            onClick = { resultText = CaseConvertSentence(inputText) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("句子首字母大写") }

        Spacer(Modifier.height(16.dp))

        // 结果展示
        if (resultText.isNotEmpty()) {
            // Hidden whenever the last conversion returned an empty string, including before any
            // button has been pressed.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = colorScheme.surface)
            ) {
                // The no-op setter drops any write from the output piece, so it always shows
                // exactly resultText.
                CaseConvertResult(context = context, resultText = resultText)
            }
        }
    }
}

/** The input card's field: the [CaseConvertInputContent] piece, driven by the screen's text. */
@Composable
fun ColumnScope.CaseConvertInputField(inputText: String, onValueChange: (String) -> Unit) {
    // A new ValueState is built on each recomposition, so the content always reads the screen's
    // current inputText.
    with(CaseConvertInputContent(ValueState(inputText, onValueChange))) { Content() }
}

/** The result card: the [CaseConvertOutputContent] piece showing [resultText]. */
@Composable
fun ColumnScope.CaseConvertResult(context: Context, resultText: String) {
    with(CaseConvertOutputContent(context, ValueState(resultText) {})) { Content() }
}

/**
 * All four public conversions share runCaseAction and differ only in the action reference passed
 * to it.
 */
fun CaseConvertUpper(text: String): String = runCaseAction(text, ::CaseConvertToUpper)

fun CaseConvertLower(text: String): String = runCaseAction(text, ::CaseConvertToLower)

fun CaseConvertTitle(text: String): String = runCaseAction(text, ::CaseConvertTitleCase)

fun CaseConvertSentence(text: String): String = runCaseAction(text, ::CaseConvertCapitalize)

/** Runs one of the state-writing conversion actions on [text] and returns what it wrote. */
private fun runCaseAction(text: String, action: (MutableState<String>, MutableState<String>) -> () -> Unit): String {
    // The states are fresh and not remembered, so no value carries over from one call to the next.
    val output = mutableStateOf("")
    // The action is first called with the input and output states to get a runnable, which is then
    // invoked at once.
    action(mutableStateOf(text), output)()
    // If the action never writes to output, this returns "", which keeps the result card hidden.
    return output.value
}

/** A state view of a value the caller holds: reads give [current], writes go to [onChange]. */
internal class ValueState<T>(private val current: T, private val onChange: (T) -> Unit) : MutableState<T> {
    /**
     * The getter keeps returning the constructor snapshot even after a set, so `value = "b"` on a
     * ValueState built with "a" still reads "a" until the holder rebuilds it.
     */
    override var value: T
        get() = current
        set(v) = onChange(v)

    override fun component1(): T = current

    /**
     * Destructuring gives (current, onChange), matching the getter and setter above.
     */
    override fun component2(): (T) -> Unit = onChange
}

/** The texts of the case converter's slots. */
object CaseConvertSingletons {
    /**
     * Stored in an object, so the same lambda instances are reused on every composition.
     */
    val inputPlaceholder: @Composable () -> Unit = { Text("请输入英文文本") }
    val copyButtonContent: @Composable RowScope.() -> Unit = { Text("复制") }
}
