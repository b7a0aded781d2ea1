/*
 * Computes a monthly-compounded savings projection from four text states and writes a formatted
 * summary into result, acting as a no-argument click handler. If the principal, rate or years text
 * fails to parse, it returns and leaves result unchanged, while an unparseable deposit counts as
 * 0.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

class CalculateOnClickLambda(
    private val principal: MutableState<String>,
    private val monthlyDeposit: MutableState<String>,
    private val annualRate: MutableState<String>,
    private val years: MutableState<String>,
    private val result: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        val p = principal.value.toDoubleOrNull() ?: return
        val m = monthlyDeposit.value.toDoubleOrNull() ?: 0.0
        val r = annualRate.value.toDoubleOrNull() ?: return
        val y = years.value.toIntOrNull() ?: return

        // Converts percent per year to a fraction per month: 6 gives 0.06 / 12 = 0.005.
        val monthlyRate = r / 100 / 12
        val totalMonths = y * 12
        var futureValue = p

        var totalInvestment = p

        // Monthly compounding; the deposit is added after each month's interest
        for (month in 1..totalMonths) {
            // With p=1000, m=100 and r=12, the first month gives 1000 × 1.01 + 100 = 1110.
            futureValue = futureValue * (1 + monthlyRate) + m
            totalInvestment += m
        }

        val totalIncome = futureValue - totalInvestment
        // The guard yields 0 when nothing was invested, avoiding a division by zero.
        val incomeRate =
            if (totalInvestment > 0) (totalIncome / totalInvestment) * 100 else 0.0

        result.value = """
            |投入本金: ¥${"%,.2f".format(p)}
            |每月定投: ¥${"%,.2f".format(m)}
            |总投入: ¥${"%,.2f".format(totalInvestment)}
            |年化收益: ${"%.2f".format(r)}%
            |投资期限: ${y} 年
            |
            |最终总额: ¥${"%,.2f".format(futureValue)}
            |收益金额: ¥${"%,.2f".format(totalIncome)}
            |收益率: ${"%.2f".format(incomeRate)}%
        """.trimMargin()
    }

}
