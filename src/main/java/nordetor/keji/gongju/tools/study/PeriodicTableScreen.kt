/*
 * Renders a scrollable study screen that shows a colour legend of element categories, followed by
 * a wrapping grid of cards for elements 1 to 54. The element list is a fixed literal that is
 * rebuilt on every composition. The only state is the scroll position. Each ChemicalElement is
 * built positionally from atomic number, symbol, Chinese name, category text and colour. Only the
 * number, symbol, name and colour are read when drawing. The grid does not place elements by
 * period or group: cards flow in list order, so the period comments in the list only mark source
 * order.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.ChemicalElement

/**
 * 简化版元素周期表
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PeriodicTableScreen() {
    // 元素数据（1-54号元素）
    val elements = listOf(
        // 第一周期
        ChemicalElement(1, "H", "氢", "非金属", Color(0xFF4CAF50)),
        ChemicalElement(2, "He", "氦", "稀有气体", Color(0xFF2196F3)),
        // 第二周期
        ChemicalElement(3, "Li", "锂", "碱金属", Color(0xFFFF5722)),
        ChemicalElement(4, "Be", "铍", "碱土金属", Color(0xFFFF9800)),
        ChemicalElement(5, "B", "硼", "类金属", Color(0xFF9C27B0)),
        ChemicalElement(6, "C", "碳", "非金属", Color(0xFF4CAF50)),
        ChemicalElement(7, "N", "氮", "非金属", Color(0xFF4CAF50)),
        ChemicalElement(8, "O", "氧", "非金属", Color(0xFF4CAF50)),
        ChemicalElement(9, "F", "氟", "卤素", Color(0xFFCDDC39)),
        ChemicalElement(10, "Ne", "氖", "稀有气体", Color(0xFF2196F3)),
        // 第三周期
        ChemicalElement(11, "Na", "钠", "碱金属", Color(0xFFFF5722)),
        ChemicalElement(12, "Mg", "镁", "碱土金属", Color(0xFFFF9800)),
        ChemicalElement(13, "Al", "铝", "金属", Color(0xFF607D8B)),
        ChemicalElement(14, "Si", "硅", "类金属", Color(0xFF9C27B0)),
        ChemicalElement(15, "P", "磷", "非金属", Color(0xFF4CAF50)),
        ChemicalElement(16, "S", "硫", "非金属", Color(0xFF4CAF50)),
        ChemicalElement(17, "Cl", "氯", "卤素", Color(0xFFCDDC39)),
        ChemicalElement(18, "Ar", "氩", "稀有气体", Color(0xFF2196F3)),
        // 第四周期
        ChemicalElement(19, "K", "钾", "碱金属", Color(0xFFFF5722)),
        ChemicalElement(20, "Ca", "钙", "碱土金属", Color(0xFFFF9800)),
        ChemicalElement(21, "Sc", "钪", "过渡金属", Color(0xFF795548)),
        ChemicalElement(22, "Ti", "钛", "过渡金属", Color(0xFF795548)),
        ChemicalElement(23, "V", "钒", "过渡金属", Color(0xFF795548)),
        ChemicalElement(24, "Cr", "铬", "过渡金属", Color(0xFF795548)),
        ChemicalElement(25, "Mn", "锰", "过渡金属", Color(0xFF795548)),
        ChemicalElement(26, "Fe", "铁", "过渡金属", Color(0xFF795548)),
        ChemicalElement(27, "Co", "钴", "过渡金属", Color(0xFF795548)),
        ChemicalElement(28, "Ni", "镍", "过渡金属", Color(0xFF795548)),
        ChemicalElement(29, "Cu", "铜", "过渡金属", Color(0xFF795548)),
        ChemicalElement(30, "Zn", "锌", "过渡金属", Color(0xFF795548)),
        ChemicalElement(31, "Ga", "镓", "金属", Color(0xFF607D8B)),
        ChemicalElement(32, "Ge", "锗", "类金属", Color(0xFF9C27B0)),
        ChemicalElement(33, "As", "砷", "类金属", Color(0xFF9C27B0)),
        ChemicalElement(34, "Se", "硒", "非金属", Color(0xFF4CAF50)),
        ChemicalElement(35, "Br", "溴", "卤素", Color(0xFFCDDC39)),
        ChemicalElement(36, "Kr", "氪", "稀有气体", Color(0xFF2196F3)),
        // 第五周期
        ChemicalElement(37, "Rb", "铷", "碱金属", Color(0xFFFF5722)),
        ChemicalElement(38, "Sr", "锶", "碱土金属", Color(0xFFFF9800)),
        ChemicalElement(39, "Y", "钇", "过渡金属", Color(0xFF795548)),
        ChemicalElement(40, "Zr", "锆", "过渡金属", Color(0xFF795548)),
        ChemicalElement(41, "Nb", "铌", "过渡金属", Color(0xFF795548)),
        ChemicalElement(42, "Mo", "钼", "过渡金属", Color(0xFF795548)),
        ChemicalElement(43, "Tc", "锝", "过渡金属", Color(0xFF795548)),
        ChemicalElement(44, "Ru", "钌", "过渡金属", Color(0xFF795548)),
        ChemicalElement(45, "Rh", "铑", "过渡金属", Color(0xFF795548)),
        ChemicalElement(46, "Pd", "钯", "过渡金属", Color(0xFF795548)),
        ChemicalElement(47, "Ag", "银", "过渡金属", Color(0xFF795548)),
        ChemicalElement(48, "Cd", "镉", "过渡金属", Color(0xFF795548)),
        ChemicalElement(49, "In", "铟", "金属", Color(0xFF607D8B)),
        ChemicalElement(50, "Sn", "锡", "金属", Color(0xFF607D8B)),
        ChemicalElement(51, "Sb", "锑", "类金属", Color(0xFF9C27B0)),
        ChemicalElement(52, "Te", "碲", "类金属", Color(0xFF9C27B0)),
        ChemicalElement(53, "I", "碘", "卤素", Color(0xFFCDDC39)),
        ChemicalElement(54, "Xe", "氙", "稀有气体", Color(0xFF2196F3))
    )
    
    // Modifier order matters here. The background is applied before the padding, so it fills the
    // whole screen including the 16dp margin. The padding comes before verticalScroll, so the
    // margin stays fixed while the content scrolls inside it. rememberScrollState keeps the offset
    // across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // 图例
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The legend pairs each category label with its colour, but these colours are separate
            // literals from the ones in the element list. They match only because the same hex
            // values are typed in both places, so changing a category colour means editing both
            // lists. Each entry is one coloured Text prefixed with a square glyph. FlowRow wraps
            // the eight entries onto new lines when the width runs out.
            listOf(
                "碱金属" to Color(0xFFFF5722),
                "碱土金属" to Color(0xFFFF9800),
                "过渡金属" to Color(0xFF795548),
                "非金属" to Color(0xFF4CAF50),
                "卤素" to Color(0xFFCDDC39),
                "稀有气体" to Color(0xFF2196F3),
                "类金属" to Color(0xFF9C27B0),
                "金属" to Color(0xFF607D8B)
            ).forEach { (name, color) ->
                Text(
                    text = "■ $name",
                    color = color,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        
        // Adds a fixed 12dp gap between the legend and the element grid. Both sit in the same
        // scrolling Column, so the gap scrolls with them.
        Spacer(modifier = Modifier.height(12.dp))
        
        // 元素网格
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Every card is a fixed 52dp square spaced 4dp apart, and FlowRow starts a new row
            // when the next card would not fit. For example, a 360dp-wide screen leaves 328dp
            // after the 16dp padding on each side. Six cards would need 6×52+5×4=332dp, which does
            // not fit, so five cards go per row. Row breaks therefore depend on screen width, not
            // on periods. The card background uses the category colour at 15% alpha, so the
            // full-strength symbol colour stays readable on top of it.
            elements.forEach { element ->
                Card(
                    modifier = Modifier.size(52.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = element.color.copy(alpha = 0.15f)
                    )
                ) {
                    // 周期表元素卡片内容
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(2.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The atomic number is shown as plain text in the muted onSurfaceVariant
                        // colour at the smallest label size. It sits at the top of the vertically
                        // centred three-line stack.
                        Text(
                            text = "${element.atomicNumber}",
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        // The symbol uses the larger titleMedium style in the full category
                        // colour. This makes it the visual focus of the card and ties it to the
                        // legend entry with the same colour.
                        Text(
                            text = element.symbol,
                            style = MaterialTheme.typography.titleMedium,
                            color = element.color
                        )
                        // The Chinese name uses the theme's onSurface colour rather than the
                        // category colour. This keeps it legible against the tinted card
                        // background.
                        Text(
                            text = element.name,
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        }
    }
}
