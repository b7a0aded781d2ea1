/*
 * Turns five text inputs into a retirement projection: monthly deposits compound until retirement,
 * and then the fund is divided by yearly spending. As a () -> Unit it can serve as a click
 * handler, and it touches only the MutableState holders it was given.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.runtime.MutableState
import kotlin.math.pow

/**
 * 退休金计算器动作模块
 * 计算退休储蓄和支出可持续年数
 */
internal class RetirementCalcAction(
    private val currentAge: MutableState<String>,        // 当前年龄
    private val retireAge: MutableState<String>,         // 退休年龄
    private val monthlySaving: MutableState<String>,     // 每月定投金额
    private val annualReturn: MutableState<String>,      // 年化收益率(%)
    private val monthlyExpense: MutableState<String>,    // 退休后每月支出
    private val result: MutableState<String>             // 输出结果
) : () -> Unit {
    override fun invoke() {
        // Any field that fails to parse makes invoke return early, so result keeps its old text.
        val ca = currentAge.value.toIntOrNull() ?: return
        val ra = retireAge.value.toIntOrNull() ?: return
        val ms = monthlySaving.value.toDoubleOrNull() ?: return
        val ar = annualReturn.value.toDoubleOrNull() ?: return
        val me = monthlyExpense.value.toDoubleOrNull() ?: return

        // 距退休年数
        val yearsToRetire = ra - ca
        // 月投资收益率
        val monthlyRate = ar / 100 / 12

        // 退休时累计储蓄（定期定额公式）
        val totalSaved = if (monthlyRate > 0) {
            // Annuity future value: 1000 a month at 6% gives a rate of 0.005, and after 10 years
            // (120 months) the fund is about 163,880.
            ms * ((1 + monthlyRate).pow(yearsToRetire * 12) - 1) / monthlyRate
        } else {
            // Zero or negative rates take this plain sum, which avoids dividing by zero.
            ms * (yearsToRetire * 12)
        }
        // 退休资金可支撑的年数
        val supportYears = totalSaved / (me * 12)

        result.value = """
            当前年龄: $ca 岁
            退休年龄: $ra 岁
            距退休: $yearsToRetire 年
            每月定投: ¥${"%,.0f".format(ms)}
            年化收益: ${"%.1f".format(ar)}%

            退休基金: ¥${"%,.0f".format(totalSaved)}
            每月支出: ¥${"%,.0f".format(me)}
            可维持: ${"%.1f".format(supportYears)} 年
        """.trimIndent()
    }
}
