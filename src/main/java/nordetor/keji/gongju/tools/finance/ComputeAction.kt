/*
 * Computes an equal-payment loan summary from the amount text, the annual percent rate and the
 * years. It writes three label: value lines into result, and ResultContent splits and shows them.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ComputeAction(
    private val amount: State<String>,
    private val annualRate: State<Float>,
    private val years: State<Float>,
    private val result: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // If the amount text does not parse, the method returns and the previous result stays
        // unchanged.
        val P = amount.value.toDoubleOrNull() ?: return
        // Monthly rate and number of monthly payments
        val r = annualRate.value.toDouble() / 100 / 12
        // Fractional years are truncated after scaling, so 2.9 years gives n = 34 months.
        val n = (years.value * 12).toInt()
        if (r == 0.0) {
            result.value = """
                每月月供: ¥${String.format("%.2f", P / n)}
                总还款额: ¥${String.format("%.2f", P)}
                总利息: ¥0.00
            """.trimIndent()
        } else {
            // Equal monthly installments (annuity formula)
            val monthly = P * r * Math.pow(1 + r, n.toDouble()) / (Math.pow(1 + r, n.toDouble()) - 1)
            // For example, P = 120000, r = 0.005 and n = 12 give a monthly payment of about
            // 10327.97 and a total of about 123935.6.
            val totalPay = monthly * n
            val totalInt = totalPay - P
            result.value = """
                每月月供: ¥${String.format("%.2f", monthly)}
                总还款额: ¥${String.format("%.2f", totalPay)}
                总利息: ¥${String.format("%.2f", totalInt)}
            """.trimIndent()
        }
    }
}
