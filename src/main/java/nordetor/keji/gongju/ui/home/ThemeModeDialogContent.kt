/*
 * Holds the current theme mode with the select and dismiss callbacks. When invoked inside a
 * composition, it draws ThemeModeDialog and passes all three through unchanged.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.Composable
import nordetor.keji.gongju.data.ThemeMode

internal class ThemeModeDialogContent(private val currentMode: ThemeMode, private val onModeSelected: Function1<ThemeMode, Unit>, private val onDismiss: Function0<Unit>) {
    @Composable
    operator fun invoke() = run {
        ThemeModeDialog(
            currentMode = currentMode,
            onModeSelected = onModeSelected,
            onDismiss = onDismiss
        )
        }
}
