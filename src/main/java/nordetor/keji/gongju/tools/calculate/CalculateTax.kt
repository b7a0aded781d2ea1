/*
 * Works out progressive yearly income tax from the income and deduction text states and writes a
 * formatted multi-line summary into the result state. Each call reads the current state values, so
 * it reflects whatever the input fields hold at that moment. Nothing here triggers it; it runs
 * only when invoked as a no-argument function.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

class CalculateTax(
    private val incomeState: MutableState<String>,
    private val deductionsState: MutableState<String>,
    private val resultState: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        // 个人所得税计算公式
        val income = incomeState.value.toDoubleOrNull() ?: return
        // An empty or non-numeric deduction falls back to 5000.
        val deductions = deductionsState.value.toDoubleOrNull() ?: 5000.0
        val taxableIncome = income - deductions

        taxableIncome.let {
            // A taxable amount of zero or less skips the bracket loop and shows the no-tax
            // message.
            if (!(it <= 0)) {
                // 年度税率表：first 为累计上限，second 为税率
                val brackets = listOf(
                    36000.0 to 0.03,        // 0 - 3.6 万：3%
                    144000.0 to 0.10,       // 3.6 - 14.4 万：10%
                    300000.0 to 0.20,       // 14.4 - 30 万：20%
                    420000.0 to 0.25,       // 30 - 42 万：25%
                    660000.0 to 0.30,       // 42 - 66 万：30%
                    960000.0 to 0.35,       // 66 - 96 万：35%
                    Double.MAX_VALUE to 0.45 // 96 万以上：45%
                )

                // 累进计算
                var tax = 0.0
                var remaining = it
                var lastThreshold = 0.0

                for ((threshold, rate) in brackets) {
                    val upper = threshold
                    if (remaining <= 0) break

                    // Each bracket taxes at most its own width. For example, with 50000 taxable:
                    // 36000 × 0.03 = 1080, then 14000 × 0.10 = 1400, for 2480 in total, after
                    // which remaining is 0 and the loop breaks.
                    val taxableAmount = minOf(remaining, upper - lastThreshold)
                    tax += taxableAmount * rate

                    remaining -= taxableAmount
                    lastThreshold = upper
                }

                // 格式化金额
                val formattedIncome = "%,.2f".format(income)
                // The "%,.2f" format adds grouping separators and two decimals, following the
                // default locale.
                val formattedDeductions = "%,.2f".format(deductions)
                val formattedTaxableIncome = "%,.2f".format(it)
                val formattedYearlyTax = "%,.2f".format(tax)
                val formattedMonthlyTax = "%,.2f".format(tax / 12)
                // Net income is gross income minus tax, not taxable income minus tax.
                val formattedNetIncome = "%,.2f".format(income - tax)

                resultState.value = """
            |年收入: ¥$formattedIncome
            |减除费用: ¥$formattedDeductions
            |应纳税所得额: ¥$formattedTaxableIncome
            |
            |应纳税额: ¥$formattedYearlyTax
            |每月预扣: ¥$formattedMonthlyTax
            |税后收入: ¥$formattedNetIncome
            |实际税率: ${"%.2f".format(tax / income * 100)}%
        """.trimMargin()
            } else {
                resultState.value = "应纳税所得额 ≤ 0，无需缴税"
            }
        }
    }
}
