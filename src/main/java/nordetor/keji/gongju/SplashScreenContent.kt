/*
 * Exposes SplashContent as a stored composable lambda for SplashActivity's setContent call.
 */
package nordetor.keji.gongju

import androidx.compose.runtime.Composable

internal object SplashScreenContent {
    val instance: @Composable () -> Unit = @Composable {
        SplashContent()
    }
}
