/*
 * Works as a plain () -> Unit that deselects by setting the shared selectedCategory state back to
 * null.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.MutableState

import nordetor.keji.gongju.data.model.ToolCategory

internal class ClearCategoryAction(
    private val selectedCategory: MutableState<ToolCategory?>
) : () -> Unit {
    override fun invoke() {
        selectedCategory.value = null
    }
}
