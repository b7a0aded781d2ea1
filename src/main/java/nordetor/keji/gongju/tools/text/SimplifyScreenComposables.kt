/*
 * Renders a scrolling screen that converts Chinese text between traditional and simplified forms
 * one character at a time, using a fixed lookup table. Typed text lives in inputText and is
 * updated through the input card's callback. Either button maps the whole of inputText and stores
 * the output in resultText, which the result card then shows. Any character missing from the table
 * passes through unchanged. Conversion runs only when a button is pressed, not while the user
 * types.
 */
package nordetor.keji.gongju.tools.text

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

@Composable
fun SimplifyScreen() {
    // Read during composition and handed only to the result card.
    val context = LocalContext.current
    // Kept in remember so typed text survives recomposition; only the onChange lambda passed to
    // SimplifyInputSection assigns it.
    var inputText by remember { mutableStateOf("") }
    var resultText by remember { mutableStateOf("") }

    // Keys are traditional characters and values are simplified ones. A few keys appear twice with
    // the same value; mapOf keeps the last pair, so each key holds one entry and lookups are
    // unaffected.
    val traditionalToSimplified = mapOf(
        '學' to '学', '國' to '国', '東' to '东', '華' to '华', '書' to '书',
        '車' to '车', '馬' to '马', '鳥' to '鸟', '魚' to '鱼', '門' to '门',
        '長' to '长', '風' to '风', '電' to '电', '雲' to '云', '頭' to '头',
        '點' to '点', '問' to '问', '時' to '时', '個' to '个', '們' to '们',
        '說' to '说', '見' to '见', '會' to '会', '對' to '对', '開' to '开',
        '關' to '关', '機' to '机', '錢' to '钱', '買' to '买', '賣' to '卖',
        '報' to '报', '問' to '问', '體' to '体', '當' to '当', '從' to '从',
        '這' to '这', '過' to '过', '進' to '进', '還' to '还', '達' to '达',
        '運' to '运', '選' to '选', '達' to '达', '萬' to '万', '號' to '号',
        '單' to '单', '頁' to '页', '發' to '发', '經' to '经', '實' to '实',
        '業' to '业', '廣' to '广', '義' to '义', '歲' to '岁', '處' to '处',
        '確' to '确', '務' to '务', '計' to '计', '認' to '认', '記' to '记',
        '設' to '设', '計' to '计', '議' to '议', '負' to '负', '資' to '资'
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            SimplifyInputSection(inputText) { inputText = it }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // getOrDefault(it, it) returns the character itself when it is not a key, so "學生" becomes
        // "学生" because '生' has no entry.
        Button(
            onClick = {
                val simplified = inputText.map { traditionalToSimplified.getOrDefault(it, it) }.joinToString("")
                resultText = simplified
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) {
            Text("繁体转简体", color = Color.White)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The reverse lookup scans the entries in order for a value equal to c and takes the first
        // match's key, so "学生" becomes "學生". When nothing matches, c is kept. Each character costs
        // one pass over the table.
        Button(
            onClick = {
                val traditional = inputText.map { c ->
                    traditionalToSimplified.entries.firstOrNull { it.value == c }?.key ?: c
                }.joinToString("")
                resultText = traditional
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) {
            Text("简体转繁体", color = Color.White)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // An empty result hides the card, so converting empty input shows nothing.
        if (resultText.isNotEmpty()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                SimplifyResultSection(resultText, context)
            }
        }
    }
}

/** The input card: the [SimplifyScreenInputCard] piece, driven by the screen's text. */
@Composable
internal fun ColumnScope.SimplifyInputSection(inputText: String, onChange: (String) -> Unit) {
    // Wraps the current text and its setter in a ValueState, then calls the card's invoke with
    // this ColumnScope in reach.
    with(SimplifyScreenInputCard(ValueState(inputText, onChange))) { invoke() }
}

/** The result card: the [SimplifyResultCard] piece showing [resultText]. */
@Composable
internal fun ColumnScope.SimplifyResultSection(resultText: String, context: Context) {
    // The callback does nothing, so within this file resultText changes only when a button is
    // pressed.
    with(SimplifyResultCard(ValueState(resultText) {}, context)) { invoke() }
}
