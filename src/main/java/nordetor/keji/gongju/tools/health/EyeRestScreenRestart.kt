package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.Composable

/**
 * Wraps EyeRestScreen as a parameterless composable lambda object.
 */
class EyeRestScreenRestart : @Composable () -> Unit {
    @Composable
    override fun invoke() { EyeRestScreen() }
}
