/*
 * Computes compound interest from four text inputs and writes a formatted Chinese summary into
 * result. It returns without touching result when principal, rate or years fail to parse, and
 * falls back to monthly compounding otherwise.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.runtime.MutableState
import kotlin.math.pow

fun calculateCompoundInterest(
  principal: MutableState<String>,
  annualRate: MutableState<String>,
  years: MutableState<String>,
  compoundPer: MutableState<String>,
  result: MutableState<String>
){
  val p = principal.value.toDoubleOrNull() ?: return
  val r = annualRate.value.toDoubleOrNull() ?: return
  val t = years.value.toIntOrNull() ?: return
  val n = compoundPer.value.toIntOrNull() ?: 12

  // Example: p=1000, r=12, n=12, t=1 gives 1000 × 1.01^12 ≈ 1126.83.
  val amount = p * (1 + r / 100 / n).pow(n * t)
  val gain = amount - p
  val gainRate = gain / p * 100

  result.value = """
    |本金: ¥${"%,.2f".format(p)}
    |年利率: ${"%.2f".format(r)}%
    |投资期限: $t 年
    |每年复利: $n 次
    |
    |终值: ¥${"%,.2f".format(amount)}
    |收益: ¥${"%,.2f".format(gain)}
    |收益率: ${"%.2f".format(gainRate)}%
  """.trimMargin()
}
