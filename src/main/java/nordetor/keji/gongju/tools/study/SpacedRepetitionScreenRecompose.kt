/*
 * Wraps SpacedRepetitionScreen in a function object so it can be passed around and invoked as a
 * composable.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.Composable

class SpacedRepetitionScreenRecompose : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        
        SpacedRepetitionScreen()
        
    }
}
