/*
 * Parses weight, per-kg dose and daily count from the shared text states and writes per-dose and
 * daily totals into result; any unparsable input returns early, leaving result unchanged.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

/**
 * 计算点击回调的 Lambda
 */
internal class DrugDoseCalculateAction(
    private val weight: MutableState<String>,
    private val dosePerKg: MutableState<String>,
    private val frequency: MutableState<String>,
    private val result: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        val w = weight.value.toDoubleOrNull() ?: return
        val d = dosePerKg.value.toDoubleOrNull() ?: return
        val f = frequency.value.toIntOrNull() ?: return
        
        val dose = w * d
        // Example: 20 kg at 5 mg/kg taken 3 times gives 100.00 and 300.00.
        val total = f * dose
        result.value = """
            |每次剂量: ${"%.2f".format(dose)} mg
            |每日总剂量: ${"%.2f".format(total)} mg
            |
            |⚠️ 仅供参考，请遵医嘱
        """.trimMargin()
    }
}
