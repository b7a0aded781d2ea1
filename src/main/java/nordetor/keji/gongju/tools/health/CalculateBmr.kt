/*
 * Reads four shared text states, computes a basal metabolic rate, and writes a multi-line calorie
 * summary into the result state each time it is invoked as a no-argument function.
 */
package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.MutableState

/**
 * 计算基础代谢率
 */
class CalculateBmr(
    private val age: MutableState<String>,
    private val weight: MutableState<String>,
    private val height: MutableState<String>,
    private val gender: MutableState<String>,
    private val result: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // If any field fails to parse, the call returns silently and result keeps its previous
        // text.
        val w = weight.value.toDoubleOrNull() ?: return
        val h = height.value.toDoubleOrNull() ?: return
        val a = age.value.toIntOrNull() ?: return

        // Only the exact text "男" selects the first formula. For example, 70 kg, 175 cm and age 30
        // give 1695.667, which is shown as 1696.
        val bmr = if (gender.value == "男") {
            (13.397 * w) + (4.799 * h) - (5.677 * a) + 88.362
        } else {
            (9.247 * w) + (3.098 * h) - (4.330 * a) + 447.593
        }

        val maintenance = bmr
        val gain = bmr * 1.15
        val slightLoss = bmr * 0.85
        val loss = bmr * 0.75

        result.value = """
            |基础代谢率 (BMR): ${"%.0f".format(bmr)} 千卡/天
            |
            |维持体重: ${"%.0f".format(maintenance)} 千卡
            |轻度减脂: ${"%.0f".format(slightLoss)} 千卡
            |中度减脂: ${"%.0f".format(loss)} 千卡
            |增肌增重: ${"%.0f".format(gain)} 千卡
        """.trimMargin()
    }
}
