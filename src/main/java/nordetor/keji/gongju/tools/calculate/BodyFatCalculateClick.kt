/*
 * Turns text from shared MutableState inputs into a BMI, a body fat percentage and a level label,
 * then writes all three as one block to result. As a no-argument function object it can serve as a
 * click callback, and it reads the inputs only when it runs.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState
import kotlin.math.log10

internal class BodyFatCalculateClick(
    private val weight: MutableState<String>,
    private val height: MutableState<String>,
    private val age: MutableState<String>,
    private val neck: MutableState<String>,
    private val waist: MutableState<String>,
    private val gender: MutableState<String>,
    private val hip: MutableState<String>,
    private val result: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        // Weight, height, age, neck and waist must all parse, or the call returns and result keeps
        // its old text; hip is optional.
        val w = weight.value.toDoubleOrNull() ?: return
        val h = height.value.toDoubleOrNull() ?: return
        val a = age.value.toIntOrNull() ?: return
        val n = neck.value.toDoubleOrNull() ?: return
        val wa = waist.value.toDoubleOrNull() ?: return

        // BMI计算
        val bmi = w / Math.pow(h / 100, 2.0)

        // 按性别计算体脂率，非"男"时按女性公式（含臀围，缺省取腰围）
        val isMale = gender.value == "男"
        val isFemale = !isMale

        val bodyFat = if (isMale) {
            495.0 / (1.0324 - 0.19077 * log10(wa - n) + 0.15456 * log10(h)) - 450
        } else {
            // A blank or unparsable hip falls back to waist, so the log term uses 2 × waist −
            // neck.
            val hp = hip.value.toDoubleOrNull() ?: wa
            495.0 / (1.29579 - 0.35004 * log10(wa + hp - n) + 0.22100 * log10(h)) - 450
        }

        // 体脂率等级评定（根据性别）
        val level = if (isMale) {
            // The first threshold the value falls below picks the label, so a male value of 15.0
            // gives 健康.
            when {
                bodyFat < 6.0 -> "必需脂肪"
                bodyFat < 14.0 -> "运动员"
                bodyFat < 18.0 -> "健康"
                bodyFat < 25.0 -> "一般"
                bodyFat < 32.0 -> "偏胖"
                else -> "肥胖"
            }
        } else if (isFemale) {
            when {
                bodyFat < 14.0 -> "必需脂肪"
                bodyFat < 21.0 -> "运动员"
                bodyFat < 25.0 -> "健康"
                bodyFat < 32.0 -> "一般"
                bodyFat < 39.0 -> "偏胖"
                else -> "肥胖"
            }
        } else {
            "肥胖"
        }

        // trimMargin strips each line's indent and leading bar and drops the blank first and last
        // lines, leaving exactly three lines.
        result.value = """
            |BMI: ${"%.1f".format(bmi)}
            |体脂率: ${"%.1f".format(bodyFat)}%
            |等级: $level
        """.trimMargin()
    }
}
