/*
 * Turns the three text inputs into an inflation report and writes it into result. If any input
 * fails to parse, nothing is written and the earlier text stays.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.math.pow

/**
 * 计算若干年后的实际购买力、购买力损失以及保持购买力所需的金额。
 */
fun InflationCalculation(
    amount: State<String>,
    inflationRate: State<String>,
    years: State<String>,
    result: MutableState<String>
) {
    // Blank or non-numeric text gives null here. Years must be a whole number, so "2.5" also gives
    // null.
    val amountValue = amount.value.toDoubleOrNull()
    val inflationRateValue = inflationRate.value.toDoubleOrNull()
    val yearsValue = years.value.toIntOrNull()

    if (amountValue != null && inflationRateValue != null && yearsValue != null) {
        // A rate given in percent, such as 3, becomes a yearly growth factor of 1.03.
        val inflationFactor = 1 + inflationRateValue / 100
        // For 10000 at 3% over 10 years, 1.03^10 ≈ 1.3439, so purchasing power ≈ 7441 and the loss
        // on the next line ≈ 25.6%.
        val futurePurchasingPower = amountValue / (inflationFactor).pow(yearsValue)
        val powerLoss = (1 - 1 / (inflationFactor).pow(yearsValue)) * 100
        
        // 若干年后保持当前购买力所需的金额
        val cost = amountValue * (inflationFactor).pow(yearsValue)
        
        // trimMargin strips each line up to its '|'. %,.0f rounds to whole yuan with grouping
        // separators.
        result.value = """
            |当前金额: ¥${String.format("%,.0f", amountValue)}
            |年通胀率: ${String.format("%.1f", inflationRateValue)}%
            |年数: ${yearsValue} 年
            |
            |${yearsValue}年后实际购买力: ¥${String.format("%,.0f", futurePurchasingPower)}
            |购买力损失: ${String.format("%.1f", powerLoss)}%
            |
            |要保持购买力，需要: ¥${String.format("%,.0f", cost)}
        """.trimMargin()
    }
}
