/*
 * Fills a lazy list with one CategoryCard per ToolCategory value, in declaration order. Tapping a
 * card writes that category into the shared selectedCategory state, which ClearCategoryAction
 * resets to null.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

import nordetor.keji.gongju.data.model.ToolCategory
import nordetor.keji.gongju.data.model.ToolData

// ========== 全部分类列表内容 ==========

internal class CategoryListContent(
    private val selectedCategory: MutableState<ToolCategory?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(ToolCategory.values().toList()) { cat ->
            val toolCount = ToolData.getByCategory(cat).size
            CategoryCard(
                category = cat,
                toolCount = toolCount,
                onClick = { selectedCategory.value = cat }
            )
        }
    }
}
