/*
 * Button action that sets the shared gender state to the literal string "male".
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

class BmrGenderMaleAction(private val gender: MutableState<String>) : () -> Unit {
                    override fun invoke() {
                        gender.value = "male"
                    }
                }
