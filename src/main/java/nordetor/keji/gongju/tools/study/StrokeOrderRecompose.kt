/*
 * Wraps StrokeOrderScreen as a composable function object that can be passed and invoked.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.Composable

class StrokeOrderRecompose : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        
        StrokeOrderScreen()
        
    }
}
