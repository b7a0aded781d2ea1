/*
 * Holds the icon, texts, selection flag and click callback for one theme option row. When invoked
 * inside a composition, it forwards them unchanged to ThemeModeOption, so the row can be passed
 * around as a plain object.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class ThemeModeOption2(private val icon: ImageVector, private val title: String, private val subtitle: String, private val selected: Boolean, private val onClick: Function0<Unit>) {
    @Composable
    operator fun invoke() = run {
        ThemeModeOption(
            icon = icon,
            title = title,
            subtitle = subtitle,
            selected = selected,
            onClick = onClick
        )
        }
}
