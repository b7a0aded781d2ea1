/*
 * Emits one fixed Text label as a composable, called like a function through the object's invoke
 * operator.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CopyButtonLabel {
    @Composable
    operator fun invoke(rowScope: RowScope) = Text(text = "复制结果")
}
