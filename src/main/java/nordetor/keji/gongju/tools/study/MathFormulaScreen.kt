/*
 * Renders a fixed, read-only reference sheet of math formulas grouped by subject. A single
 * composable holds the data as an in-code list of category-to-formula pairs and turns each pair
 * into a card with a title and one text line per formula. The only state is the scroll position.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp

/**
 * Takes no parameters and reports no events, so everything it shows comes from the list below.
 */
@Composable
fun MathFormulaScreen() {
    // The pairs keep their list order on screen. The list is not wrapped in remember, so it is
    // rebuilt on each recomposition.
    val formulaCategories = listOf(
        "代数" to listOf(
            "平方差公式: a²-b² = (a+b)(a-b)",
            "完全平方: (a±b)² = a²±2ab+b²",
            "一元二次方程: x = (-b±√(b²-4ac))/2a",
            "韦达定理: x₁+x₂=-b/a, x₁x₂=c/a",
            "等差数列: Sn = n(a₁+an)/2",
            "等比数列: Sn = a₁(1-qⁿ)/(1-q)"
        ),
        "几何" to listOf(
            "三角形面积: S = ½底×高",
            "圆面积: S = πr²",
            "圆周长: C = 2πr",
            "球体积: V = 4/3πr³",
            "球表面积: S = 4πr²",
            "圆柱体积: V = πr²h"
        ),
        "三角函数" to listOf(
            "sin²θ + cos²θ = 1",
            "tanθ = sinθ/cosθ",
            "sin(α±β) = sinαcosβ±cosαsinβ",
            "cos(α±β) = cosαcosβ∓sinαsinβ",
            "sin2α = 2sinαcosα",
            "cos2α = cos²α-sin²α"
        ),
        "微积分" to listOf(
            "(xⁿ)' = nxⁿ⁻¹",
            "(eˣ)' = eˣ",
            "(lnx)' = 1/x",
            "(sinx)' = cosx",
            "∫xⁿdx = xⁿ⁺¹/(n+1) + C",
            "∫eˣdx = eˣ + C"
        ),
        "概率统计" to listOf(
            "排列: P(n,r) = n!/(n-r)!",
            "组合: C(n,r) = n!/[r!(n-r)!]",
            "期望: E(X) = Σxᵢpᵢ",
            "方差: D(X) = E(X²)-[E(X)]²",
            "正态分布: f(x) = (1/σ√2π)e^(-(x-μ)²/2σ²)",
            "贝叶斯: P(A|B) = P(B|A)P(A)/P(B)"
        )
    )
    
    // Modifier order matters here. Background comes before padding so the colour also fills the
    // 16dp margin. Padding comes before verticalScroll so the margin stays fixed while the cards
    // scroll inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // Each Pair is destructured into its title and its formula list, giving one card per
        // category.
        formulaCategories.forEach { (category, formulas) ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = category, style = MaterialTheme.typography.titleMedium)
                    // Each formula is its own Text, so a long one wraps inside the card width
                    // instead of running into the next.
                    formulas.forEach { formula ->
                        Text(text = formula, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}
