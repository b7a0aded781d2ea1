/*
 * Computes a monthly fixed-investment projection from three text states and writes a formatted
 * summary into a fourth. As a () -> Unit it can be passed wherever a no-argument callback is
 * expected.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.runtime.MutableState
import kotlin.math.pow

internal class DcaCalculateAction(
    private val monthlyAmount: MutableState<String>,
    private val annualRate: MutableState<String>,
    private val years: MutableState<String>,
    private val result: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        // Any input that fails to parse ends the call silently, leaving the previous result text
        // unchanged.
        val monthly = monthlyAmount.value.toDoubleOrNull() ?: return
        val rate = annualRate.value.toDoubleOrNull() ?: return
        val totalYears = years.value.toIntOrNull() ?: return
        // Percent per year becomes a fraction per month, e.g. 6 gives 0.005, and 10 years gives
        // 120 months.
        val monthlyRate = rate / 100 / 12
        val totalMonths = totalYears * 12
        val totalInvested = monthly * totalMonths
        // Zero or negative rates skip the formula, which would divide by zero at zero, and return
        // just the sum paid in.
        val finalValue = if (monthlyRate > 0) {
            // Future value of a deposit made at each month's end: 1000 a month at 0.005 for 120
            // months gives about 163,879.
            monthly * ((1 + monthlyRate).pow(totalMonths) - 1) / monthlyRate
        } else {
            totalInvested
        }
        val profit = finalValue - totalInvested
        // Avoids dividing by zero when the amount or the years is zero.
        val profitRate = if (totalInvested > 0) (profit / totalInvested) * 100 else 0.0
        result.value = """
            每月定投: ¥${"%,.0f".format(monthly)}
            年化收益: ${"%.1f".format(rate)}%
            定投期限: $totalYears 年
            
            总投入: ¥${"%,.0f".format(totalInvested)}
            最终价值: ¥${"%,.0f".format(finalValue)}
            收益: ¥${"%,.0f".format(profit)}
            收益率: ${"%.1f".format(profitRate)}%
        """.trimIndent()
    }
}
