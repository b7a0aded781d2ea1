/*
 * Wraps BodyFatScreen as a no-argument composable function object that just calls it.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.Composable

internal class BodyFatScreenUpdate : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BodyFatScreen()
    }
}
