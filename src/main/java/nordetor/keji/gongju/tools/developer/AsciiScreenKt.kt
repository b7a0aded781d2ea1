/*
 * Shows a table of the printable ASCII codes 32 to 126, with decimal, character and hex columns,
 * optionally narrowed to a typed numeric range. The table data is built once and remembered. The
 * filter text is parsed into a range on every recomposition, and a row is kept only if its code
 * falls inside that range. The top card also hosts AsciiInputContent, which receives the query and
 * codes states; this screen itself only passes them on.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

@Composable
fun AsciiScreen() {
    val context = LocalContext.current
    // The query and codes states are created here and handed to AsciiInputContent, so their values
    // persist across recompositions of this screen.
    var query = remember { mutableStateOf("") }
    var filter = remember { mutableStateOf("") }
    val codes = remember { mutableStateOf("") }
    // ASCII 32-126 可打印字符
    val list = remember { (32..126).map { Triple(it, it.toChar(), "0x" + it.toString(16).uppercase()) } }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // 输入 & 过滤
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            // 字符与码值互转
            AsciiInputContent(query, codes)()
            // Free text is accepted here. Only the form "a-b", with two integers, narrows the
            // table; anything else leaves all 95 rows visible.
            OutlinedTextField(
                value = filter.value,
                onValueChange = { filter.value = it },
                label = { Text("过滤范围 (可选如 0-127)", color = MaterialTheme.colorScheme.onSurfaceVariant) },
                placeholder = { Text("0-127") },
                modifier = Modifier.fillMaxWidth(),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = ColorPalette.Primary,
                    unfocusedBorderColor = ColorPalette.OutlineVariant
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // 表格
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            // 头部
            Row(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
                // Header and data rows give each of their three cells weight 1f, so the columns
                // stay aligned at a third of the width each.
                Text("十进制", modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
                Text("字符", modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
                Text("十六进制", modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
            }
            // 内容
            Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                // 过滤范围 "a-b" 只显示该范围内的码值，无法解析时显示全部
                val range = filter.value.split("-").mapNotNull { it.trim().toIntOrNull() }.takeIf { it.size == 2 }?.let { it[0]..it[1] }
                // For example, "65-70" keeps codes 65 to 70 (A to F, 6 rows), "0-127" keeps all 95
                // rows, and "70-65" is an empty range that shows no rows. Inputs such as "5", "-5"
                // (which splits into an empty part and 5) or "1-2-3" do not give exactly two
                // numbers, so range is null and every row shows. A minus sign always acts as the
                // separator, so negative bounds cannot be entered.
                list.filter { range == null || it.first in range }.forEach { (dec, char, hex) ->
                    Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                        // The hex text has no zero padding, but every code here is at least 32, so
                        // it always has two digits. For example, 65 shows "0x41" and 126 shows
                        // "0x7E".
                        Text("$dec", modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
                        // Code 32 is a space, so the character cell in that row looks empty.
                        Text(char.toString(), modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
                        Text(hex, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
    }
}
