package nordetor.keji.gongju.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import unnamed.ColorPalette

private val LightColors = lightColorScheme(
    primary = ColorPalette.Primary,
    secondary = ColorPalette.ACCENT,
    outlineVariant = ColorPalette.OutlineVariant
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFF90CAF9),
    secondary = ColorPalette.ACCENT,
    outlineVariant = Color(0xFF455A64)
)

@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}
