/*
 * Text field callback that stores each edited height string unchanged in the shared state.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

class BmrHeightChange(private val height: MutableState<String>) : (String) -> Unit {
                    override fun invoke(value: String) {
                        height.value = value
                    }
                }
