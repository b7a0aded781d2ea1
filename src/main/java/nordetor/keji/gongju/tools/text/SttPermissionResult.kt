package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

private class SttPermissionResult(private val isListening: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // Only a grant changes state; a denial leaves isListening as it was.
        if (granted) isListening.value = true
    }
}
