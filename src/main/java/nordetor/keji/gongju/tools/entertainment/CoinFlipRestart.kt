/*
 * Wraps a call to CoinFlipScreen in a composable lambda that makes a fresh call each time it is
 * invoked.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.Composable

private typealias CoinFlipScreenUpdate = @Composable () -> Unit

private fun coinFlipScreenUpdate(): CoinFlipScreenUpdate =
    { CoinFlipScreen() }
