/*
 * Composable row-scope content that shows the captured string g as a single Text and nothing else.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class GeneticsGeneButtonLambda1(private val g: String) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(this.g)
    }
}
