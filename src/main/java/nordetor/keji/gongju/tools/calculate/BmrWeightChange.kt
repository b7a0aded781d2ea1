/*
 * Text field callback that stores each edited weight string unchanged in the shared state.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

class BmrWeightChange(private val weight: MutableState<String>) : (String) -> Unit {
                    override fun invoke(value: String) {
                        weight.value = value
                    }
                }
