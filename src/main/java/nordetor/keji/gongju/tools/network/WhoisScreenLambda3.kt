/*
 * Holds one reusable composable that shows a fixed text label.
 */
package nordetor.keji.gongju.tools.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object WhoisScreenLambda3 {
    /**
     * The RowScope receiver lets this lambda fill row-scoped content slots, though it never uses
     * that scope.
     */
    val instance: (@Composable RowScope.() -> Unit) = {
                            Text("复制结果")
                        }
}
