/*
 * Hides the theme dialog when invoked by setting its shared visibility flag to false.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.MutableState

internal class ThemeDialogDismissAction(private val showThemeDialog: MutableState<Boolean>) : Function0<Unit> {
    override operator fun invoke() = run {
            showThemeDialog.value = false
        }
}
