/*
 * Stores each edited phone string in the shared MutableState as typed, with no format check.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.runtime.MutableState

class PhoneFieldChange(
    private val phone: MutableState<String>,
) {
    operator fun invoke(it: String) {
        phone.value = it
    }
}
