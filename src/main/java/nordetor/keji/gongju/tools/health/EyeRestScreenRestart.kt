package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.Composable

/**
 * Wraps EyeRestScreen as a parameterless callable object.
 */
class EyeRestScreenRestart {
    @Composable
    operator fun invoke() { EyeRestScreen() }
}
