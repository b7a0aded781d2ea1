/*
 * Slider callback that writes each new age value straight into the shared age state.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState

class BmrAgeChange(private val age: MutableState<Float>) : (Float) -> Unit {
                            override fun invoke(value: Float) {
                                age.value = value
                            }
                        }
