/*
 * Computes an equal-instalment mortgage from text held in Compose states and writes a formatted
 * Chinese summary back into another state. Invoking the object parses the five inputs, derives the
 * loan principal and the monthly rates, then applies the same annuity formula to the commercial
 * rate and to the housing-fund rate, and replaces result.value in a single write. Because the
 * class is a () -> Unit, it can be passed directly wherever a no-argument callback is expected.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.runtime.MutableState

internal class MortgageCalculation(
    private val housePrice: MutableState<String>,
    private val downPayment: MutableState<String>,
    private val years: MutableState<String>,
    private val commercialRate: MutableState<String>,
    private val fundRate: MutableState<String>,
    private val result: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // An empty or non-numeric house price stops the calculation and leaves the previous result
        // text as it was. The other inputs fall back to 30% down, 30 years, 4.9% and 3.1%.
        val tmpHousePrice = housePrice.value.toDoubleOrNull() ?: return
        val tmpDownPayment = downPayment.value.toDoubleOrNull() ?: 30.0
        val tmpYears = years.value.toIntOrNull() ?: 30
        val tmpCommercialRate = commercialRate.value.toDoubleOrNull() ?: 4.9
        val tmpFundRate = fundRate.value.toDoubleOrNull() ?: 3.1

        // The down payment is a percentage, so a price of 1,000,000 with 30 gives a principal of
        // 700,000.
        val loanPrincipal = tmpHousePrice * (1 - tmpDownPayment / 100)
        val monthlyRateCommercial = tmpCommercialRate / 100 / 12
        val monthlyRateFund = tmpFundRate / 100 / 12
        val months = tmpYears * 12

        // 商业贷款
        // Equal monthly instalment P·r·(1+r)^n / ((1+r)^n − 1): 700,000 at 4.9% over 360 months is
        // about 3,715 a month, 1,337,432 in total.
        val monthlyPaymentCommercial: Double = if (monthlyRateCommercial == 0.0) loanPrincipal / months else Math.pow(1.0 + monthlyRateCommercial, months.toDouble()) * (loanPrincipal * monthlyRateCommercial) / (Math.pow(1.0 + monthlyRateCommercial, months.toDouble()) - 1)
        val totalPaymentCommercial = monthlyPaymentCommercial * months
        val totalInterestCommercial = totalPaymentCommercial - loanPrincipal

        // 公积金贷款
        val monthlyPaymentFund: Double = if (monthlyRateFund == 0.0) loanPrincipal / months else Math.pow(1.0 + monthlyRateFund, months.toDouble()) * (loanPrincipal * monthlyRateFund) / (Math.pow(1.0 + monthlyRateFund, months.toDouble()) - 1)
        val totalPaymentFund = monthlyPaymentFund * months
        val totalInterestFund = totalPaymentFund - loanPrincipal

        // Amounts are rounded to whole yuan with the default locale's grouping separators, and
        // trimMargin strips each line up to its leading bar.
        result.value = """
            |房价: ¥${String.format("%,.0f", tmpHousePrice)}
            |首付比例: ${String.format("%.0f", tmpDownPayment)}%
            |首付: ¥${String.format("%,.0f", tmpHousePrice * tmpDownPayment / 100)}
            |贷款额: ¥${String.format("%,.0f", loanPrincipal)}
            |
            |【商业贷款】${String.format("%.2f", tmpCommercialRate)}%
            |月供: ¥${String.format("%,.0f", monthlyPaymentCommercial)}
            |总还款: ¥${String.format("%,.0f", totalPaymentCommercial)}
            |总利息: ¥${String.format("%,.0f", totalInterestCommercial)}
            |
            |【公积金贷款】${String.format("%.2f", tmpFundRate)}%
            |月供: ¥${String.format("%,.0f", monthlyPaymentFund)}
            |总还款: ¥${String.format("%,.0f", totalPaymentFund)}
            |总利息: ¥${String.format("%,.0f", totalInterestFund)}
        """.trimMargin()
    }
}
