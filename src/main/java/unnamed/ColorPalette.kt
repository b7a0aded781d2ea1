package unnamed

import androidx.compose.ui.graphics.Color

/** The app's fixed colours, shared by the tools and the theme. */
object ColorPalette {
    val Primary = Color(0xFF1E88E5)
    val ACCENT = Color(0xFFFF7043)
    val Blue20 = Color(0xFFBBDEFB)
    val Heading = Color(0xFF263238)
    val Divider = Color(0xFFE0E0E0)
    val OutlineVariant = Color(0xFFB0BEC5)
    val Secondary = Color(0xFF26A69A)
    val Green = Color(0xFF4CAF50)
    val DarkSurface = Color(0xFF121212)
}
