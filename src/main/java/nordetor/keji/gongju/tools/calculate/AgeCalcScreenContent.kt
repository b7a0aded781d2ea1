/*
 * Wraps AgeCalcScreen as a composable function object usable wherever a content lambda is
 * expected.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.Composable

private class AgeCalcScreenContent : @Composable () -> Unit
{
    @Composable
    override fun invoke()
    {
        AgeCalcScreen()
    }
}
