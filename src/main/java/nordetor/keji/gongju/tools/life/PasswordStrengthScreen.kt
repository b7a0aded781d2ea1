/*
 * Rates a typed password against six rules and shows a coloured verdict, a progress bar, the score
 * and one advice line for each rule that is missed. passwordStrength is a pure function. The
 * screen calls it on every recomposition with the current text, so each keystroke re-rates the
 * password. The screen maps the score to three bands: 0–2 is weak, 3–4 is medium and 5–6 is
 * strong.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One point per rule the password meets (0..6), and the advice for each rule it misses. */
fun passwordStrength(password: String): Pair<Int, List<String>> {
    // Each pair is (rule met, advice if not). The two length rules overlap, so a 12-character
    // password earns both points and an 8-character one earns only the first. "Special symbol"
    // means any character that is neither a letter nor a digit, and that includes a space.
    val rules = listOf(
        (password.length >= 8) to "长度至少 8 位",
        (password.length >= 12) to "长度达到 12 位更安全",
        password.any { it.isLowerCase() } to "加入小写字母",
        password.any { it.isUpperCase() } to "加入大写字母",
        password.any { it.isDigit() } to "加入数字",
        password.any { !it.isLetterOrDigit() } to "加入特殊符号"
    )
    // The score counts the met rules, and the advice keeps rule order. For example, "abc123" meets
    // only lowercase and digit: score 2, with four advice lines. An empty string scores 0 and gets
    // all six advice lines.
    return rules.count { it.first } to rules.filterNot { it.first }.map { it.second }
}

@Composable
fun PasswordStrengthScreen() {
    val password = remember { mutableStateOf("") }
    val (score, advice) = passwordStrength(password.value)
    // Worked bands: a score of 2 is red, 4 is orange, and 5 or 6 is green.
    val (label, color) = when {
        score <= 2 -> "弱" to Color(0xFFE53935)
        score <= 4 -> "中等" to Color(0xFFFB8C00)
        else -> "强" to Color(0xFF43A047)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("输入密码") },
            singleLine = true
        )
        // Nothing is rated until something is typed.
        if (password.value.isNotEmpty()) {
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("强度: $label", color = color, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    // The fraction is score over the six rules, so 3 points fills half the bar.
                    LinearProgressIndicator(
                        progress = { score / 6f },
                        modifier = Modifier.fillMaxWidth().height(8.dp),
                        color = color
                    )
                    Text("得分: $score / 6", style = MaterialTheme.typography.bodyMedium)
                    // The list is empty once all six rules are met, and then no bullet lines are
                    // drawn.
                    advice.forEach { Text("• $it", style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}
