/*
 * Converts typed Chinese text to toneless pinyin on a single Compose screen. Two remembered
 * strings carry the data: the text field writes input, and the convert button reads input, maps it
 * character by character through a lookup table and stores the result in output. The result card
 * then reads output. Output changes only when the button is pressed, so editing the field after a
 * conversion leaves the shown pinyin stale until the next press. The copy button puts output on
 * the system clipboard through the context read during composition.
 */
package nordetor.keji.gongju.tools.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import unnamed.ColorPalette

/**
 * Callers pass nothing in. All state lives in remember slots, so it survives recomposition but
 * starts over when the screen leaves composition.
 */
@Composable
fun PinyinScreen() {
    // The context is read here because the copy handler runs as a click callback outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Both strings start empty, and an empty output keeps the result card hidden.
    var input by remember { mutableStateOf("") }
    var output by remember { mutableStateOf("") }

    // 汉字转拼音字典（简化版）
    val pinyinMap = mapOf(
        '中' to "zhong", '国' to "guo", '人' to "ren", '民' to "min",
        '大' to "da", '学' to "xue", '生' to "sheng", '老' to "lao",
        '师' to "shi", '同' to "tong", '学' to "xue", '好' to "hao",
        '你' to "ni", '我' to "wo", '他' to "ta", '她' to "ta",
        '是' to "shi", '的' to "de", '不' to "bu", '在' to "zai",
        '有' to "you", '这' to "zhe", '那' to "na", '什' to "shen",
        '么' to "me", '怎' to "zen", '么' to "me", '为' to "wei",
        '什' to "shen", '么' to "me", '工' to "gong", '作' to "zuo",
        '开' to "kai", '发' to "fa", '软' to "ruan", '件' to "jian",
        '程' to "cheng", '序' to "xu", '数' to "shu", '据' to "ju",
        '库' to "ku", '网' to "wang", '络' to "luo", '手' to "shou",
        '机' to "ji", '电' to "dian", '脑' to "nao",
        '平' to "ping", '安' to "an", '苹' to "ping", '果' to "guo",
        '微' to "wei", '软' to "ruan", '谷' to "gu", '歌' to "ge",
        '百' to "bai", '度' to "du", '腾' to "teng", '讯' to "xun",
        '阿' to "a", '里' to "li", '巴' to "ba",
        '华' to "hua", '为' to "wei", '小' to "xiao", '米' to "mi",
        '时' to "shi", '间' to "jian", '日' to "ri", '月' to "yue",
        '年' to "nian", '今' to "jin", '天' to "tian", '明' to "ming",
        '去' to "qu", '来' to "lai", '上' to "shang", '下' to "xia",
        '左' to "zuo", '右' to "you", '前' to "qian", '后' to "hou",
        '东' to "dong", '南' to "nan", '西' to "xi", '北' to "bei",
        '春' to "chun", '夏' to "xia", '秋' to "qiu", '冬' to "dong",
        '花' to "hua", '草' to "cao", '树' to "shu", '山' to "shan",
        '水' to "shui", '火' to "huo", '土' to "tu", '金' to "jin",
        '木' to "mu", '水' to "shui"
    )

    // verticalScroll lets the input card, button and result card scroll when together they are
    // taller than the available height.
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
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = "输入汉字",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                    color = ColorPalette.Primary
                )
                // Each keystroke replaces input. Nothing is converted until the button is pressed.
                OutlinedTextField(
                    value = input,
                    onValueChange = { input = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    placeholder = { Text("请输入要转换为拼音的汉字") },
                    shape = RoundedCornerShape(8.dp),
                    maxLines = 5,
                    singleLine = false
                )
            }
        }

        Spacer(Modifier.height(12.dp))

        // Each character becomes one string, and the strings are joined with no separator, so
        // syllables run together. For example, "你好 ab" gives "ni" + "hao" + " " + "a" + "b" =
        // "nihao ab". Any whitespace character, including a tab or newline, becomes one space.
        Button(
            onClick = {
                output = input.map { char ->
                    if (char.isWhitespace()) {
                        " "
                    } else if (char.code in 0x4E00..0x9FFF) {
                        // For a character inside 0x4E00..0x9FFF that has no entry in the table,
                        // the character itself is kept. For example, "你猫" yields "ni猫".
                        pinyinMap[char] ?: char.toString()
                    } else {
                        // Letters, digits and punctuation pass through unchanged. A character
                        // beyond the basic plane arrives as two surrogate chars, both outside the
                        // range. Both are kept, so the join rebuilds the character intact.
                        char.toString()
                    }
                }.joinToString("")
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) {
            Icon(
                Icons.Default.SwapHoriz,
                contentDescription = "转换",
                modifier = Modifier.size(18.dp)
            )
            Spacer(Modifier.width(8.dp))
            Text("转换为拼音")
        }

        Spacer(Modifier.height(12.dp))

        // Pressing convert with an empty field sets output to "", which hides this card again.
        if (output.isNotEmpty()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = "拼音结果",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold,
                        color = ColorPalette.Primary
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Long pinyin wraps inside this Text, within the row's full width.
                        Text(
                            text = output,
                            style = MaterialTheme.typography.headlineSmall,
                            fontWeight = FontWeight.Bold,
                            color = ColorPalette.Primary
                        )
                    }
                    // Copies output as it stood at the last conversion, not the current field
                    // text, as a plain-text clip that replaces whatever the clipboard held.
                    Button(
                        onClick = {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("拼音", output))
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = ColorPalette.Primary)
                    ) {
                        Icon(
                            Icons.Default.ContentCopy,
                            contentDescription = "复制",
                            modifier = Modifier.size(16.dp)
                        )
                        Spacer(Modifier.width(6.dp))
                        Text("复制拼音", fontSize = 14.sp)
                    }
                }
            }
        }
    }
}
