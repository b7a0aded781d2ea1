/*
 * Button action that sets the shared gender state to the literal string "female".
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

class BmrGenderFemaleAction(private val gender: MutableState<String>) : () -> Unit {
                    override fun invoke() {
                        gender.value = "female"
                    }
                }
