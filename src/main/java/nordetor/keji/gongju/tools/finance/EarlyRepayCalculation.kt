/*
 * Computes an early-settlement summary for an equal-instalment loan from four text inputs. Each
 * invocation parses the input states and derives the original payment, the balance left after the
 * repaid months, a payment re-spread over the remaining months and the interest avoided. It then
 * writes one formatted string to the result state.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.runtime.MutableState
import kotlin.math.pow

/**
 * As a () -> Unit, an instance can be passed straight to anything expecting a no-argument
 * callback.
 */
internal class EarlyRepayCalculation(
    private val loanAmount: MutableState<String>,
    private val loanYears: MutableState<String>,
    private val annualRate: MutableState<String>,
    private val repayYears: MutableState<String>,
    private val result: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Any field that fails to parse ends the call early and leaves the previous result text
        // unchanged.
        val loanAmountVal = loanAmount.value.toDoubleOrNull() ?: return
        val loanYearsVal = loanYears.value.toIntOrNull() ?: return
        val rate = annualRate.value.toDoubleOrNull() ?: return
        val repayYearsVal = repayYears.value.toIntOrNull() ?: return

        // Converts percent per year to a monthly fraction, e.g. 4.8 gives 0.004.
        val monthlyRate = rate / 100 / 12
        val originalMonths = loanYearsVal * 12
        val repaidMonths = repayYearsVal * 12
        // An equal term leaves zero remaining months, which would divide by zero in the
        // new-payment formula below.
        if (originalMonths == repaidMonths) return

        // Equal monthly installment (annuity) payment
        val monthlyPayment = if (monthlyRate == 0.0) loanAmountVal / originalMonths else (loanAmountVal * monthlyRate * (1 + monthlyRate).pow(originalMonths)) /
            ((1 + monthlyRate).pow(originalMonths) - 1)
        val totalPayment = monthlyPayment * originalMonths
        val totalInterest = totalPayment - loanAmountVal

        // Zero-rate trace: 120000 over 10 years repaid after 2 years gives a 1000 payment and
        // 120000 - 24000 = 96000 left. With interest it is the grown loan minus the grown stream
        // of payments.
        val remainingPrincipal = if (monthlyRate == 0.0) loanAmountVal - monthlyPayment * repaidMonths else loanAmountVal * (1 + monthlyRate).pow(repaidMonths) -
            monthlyPayment * ((1 + monthlyRate).pow(repaidMonths) - 1) / monthlyRate

        // In the example above, 96000 spread over the remaining 96 months is again 1000.
        val newMonthlyPayment = if (monthlyRate == 0.0) remainingPrincipal / (originalMonths - repaidMonths) else (remainingPrincipal * monthlyRate * (1 + monthlyRate).pow(originalMonths - repaidMonths)) /
            ((1 + monthlyRate).pow(originalMonths - repaidMonths) - 1)

        // Paying the remaining principal off at once ends the loan: the total paid is the
        // instalments so far plus that balance, so the later interest is saved.
        val totalPaymentIfOriginal = remainingPrincipal + monthlyPayment * repaidMonths
        val totalInterestIfSaved = totalPaymentIfOriginal - loanAmountVal
        val saved = totalInterest - totalInterestIfSaved

        result.value = """
            |提前还款${repayYearsVal}年后:
            |
            |原始月供: ¥${"%,.2f".format(monthlyPayment)}
            |原始总利息: ¥${"%,.2f".format(totalInterest)}
            |
            |剩余本金: ¥${"%,.2f".format(remainingPrincipal)}
            |新月供: ¥${"%,.2f".format(newMonthlyPayment)}
            |
            |节省利息: ¥${"%,.2f".format(saved)}
        """.trimMargin()
    }
}
