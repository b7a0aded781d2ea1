/*
 * Shows a read-only, scrollable reference sheet of constants grouped by topic, with one card per
 * group. Inside the composable, a list of title and string-list pairs is built and then walked in
 * order. Each card shows its title in bold, followed by each constant as its own line of text. The
 * entries are preformatted strings, so no value or unit is parsed or computed. The only state kept
 * is the scroll position.
 */
package nordetor.keji.gongju.tools.study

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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Takes no parameters and reads only theme colors and typography. The category list is not wrapped
 * in remember, so it is rebuilt on each recomposition.
 */
@Composable
fun PhysicsConstScreen() {
    // Each entry pairs a category title with its constants
    val categories = listOf(
        "基本物理常数" to listOf(
            "光速 c = 299,792,458 m/s",
            "引力常数 G = 6.674×10⁻¹¹ N·m²/kg²",
            "普朗克常数 h = 6.626×10⁻³⁴ J·s",
            "约化普朗克常数 ℏ = 1.055×10⁻³⁴ J·s",
            "玻尔兹曼常数 k = 1.381×10⁻²³ J/K",
            "元电荷 e = 1.602×10⁻¹⁹ C",
            "电子质量 mₑ = 9.109×10⁻³¹ kg",
            "质子质量 mₚ = 1.673×10⁻²⁷ kg",
            "中子质量 mₙ = 1.675×10⁻²⁷ kg"
        ),
        "数学常数" to listOf(
            "圆周率 π = 3.14159265358979...",
            "自然常数 e = 2.71828182845904...",
            "黄金比例 φ = 1.61803398874989...",
            "√2 = 1.41421356...",
            "√3 = 1.73205080..."
        ),
        "天文常数" to listOf(
            "天文单位 AU = 1.496×10¹¹ m",
            "光年 ly = 9.461×10¹⁵ m",
            "秒差距 pc = 3.086×10¹⁶ m",
            "太阳质量 M☉ = 1.989×10³⁰ kg",
            "地球质量 M⊕ = 5.972×10²⁴ kg",
            "太阳半径 R☉ = 6.96×10⁸ m",
            "地球半径 R⊕ = 6.371×10⁶ m"
        ),
        "化学常数" to listOf(
            "阿伏伽德罗常数 Nₐ = 6.022×10²³ mol⁻¹",
            "法拉第常数 F = 96,485 C/mol",
            "气体常数 R = 8.314 J/(mol·K)",
            "标准大气压 atm = 101,325 Pa",
            "标准重力加速度 g = 9.80665 m/s²"
        ),
        "电磁常数" to listOf(
            "真空介电常数 ε₀ = 8.854×10⁻¹² F/m",
            "真空磁导率 μ₀ = 4π×10⁻⁷ H/m",
            "库仑常数 k = 8.988×10⁹ N·m²/C²",
            "玻尔磁子 μB = 9.274×10⁻²⁴ J/T"
        )
    )

    // Modifier order matters here: background comes before padding, so the color also fills the
    // 16dp margin. Scrolling is applied after padding, and rememberScrollState keeps the scroll
    // offset across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // 按分类展示
        categories.forEach { (title, categoryConstants) ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp, horizontal = 0.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surface
                )
            ) {
                // The inner 16dp padding keeps text off the card edge. Each card's own 4dp
                // vertical padding adds up to an 8dp gap between neighbouring cards (4 + 4).
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold
                    )
                    // Separates the title from the first constant. Each constant line then adds
                    // 2dp above and below, so consecutive lines sit 4dp apart.
                    Spacer(modifier = Modifier.height(8.dp))
                    // Strings are shown as given, in list order. A category with an empty list
                    // would render only its title and the spacer.
                    categoryConstants.forEach { constant ->
                        Text(
                            text = constant,
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier.padding(vertical = 2.dp)
                        )
                    }
                }
            }
        }
    }
}
