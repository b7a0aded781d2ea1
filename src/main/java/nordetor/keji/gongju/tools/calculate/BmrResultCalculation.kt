/*
 * Computes a Mifflin-St Jeor BMR from the shared height, weight, age and gender states. It writes
 * a multi-line summary into the result state, with four intake figures scaled by activity level.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class BmrResultCalculation(
                private val height: State<String>,
                private val weight: State<String>,
                private val age: State<Float>,
                private val gender: State<String>,
                private val result: MutableState<String>
            ) : () -> Unit {
                override fun invoke() {
                    // If height or weight does not parse, the method returns early and the
                    // previous result stays as it was.
                    val h = height.value.toDoubleOrNull() ?: return
                    val w = weight.value.toDoubleOrNull() ?: return
                    val a = age.value.toInt()
                    // Mifflin-St Jeor estimate
                    val bmr = if (gender.value == "male") h * 6.25 + 10 * w - a * 5 + 5 else h * 6.25 + 10 * w - a * 5 - 161
                    // Example: male, 170 cm, 70 kg, age 30 gives 1062.5 + 700 - 150 + 5 = 1617.5,
                    // printed as 1618; any gender other than "male" takes the -161 branch.
                    val bmrInt = String.format("%.0f", bmr)
                    val maintain = String.format("%.0f", bmr * 1.2)
                    val light = String.format("%.0f", bmr * 1.375)
                    val moderate = String.format("%.0f", bmr * 1.55)
                    val heavy = String.format("%.0f", bmr * 1.725)
                    result.value = "基础代谢率 (BMR)\n${bmrInt} 卡路里/天\n\n维持体重: $maintain kcal\n轻度运动: $light kcal\n中度运动: $moderate kcal\n重度运动: $heavy kcal"
                }
            }
