/*
 * Renders a titled row of category chips, one for each key of UnitCategories.categories, all given
 * equal weight across the row. Clicking a chip writes that category into selectedCategory, resets
 * fromUnit and toUnit to the category's first two units, and then calls convertValue so output
 * matches the new category. All five parameters are MutableState holders owned by the caller. This
 * composable only reads and writes their values, so the caller must pass the same states to the
 * from/to card for both to stay in sync. Chips appear in the map's key iteration order.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ConversionUnit
import unnamed.UnitCategories

/**
 * 类型选择卡片的内容。
 */
@Composable
internal fun ColumnScope.categoryRowColumnScope(
    selectedCategory: MutableState<String>,
    fromUnit: MutableState<ConversionUnit>,
    toUnit: MutableState<ConversionUnit>,
    input: MutableState<String>,
    output: MutableState<String>
) {

    // Column：垂直布局容器
    // 表示内部所有子组件从上到下排列
    Column(

        // 给整个 Column 加内边距
        modifier = Modifier.padding(16.dp),

        // verticalArrangement = Top
        // 表示子组件从顶部开始排列
        verticalArrangement = Arrangement.Top
        // 里面的子组件将按垂直方向（Top → Bottom）摆放
    ) {

        // 分类类型标题
        Text(
            text = "选择类型",                               // 显示文字

            // 设置文字样式为中等标题
            style = MaterialTheme.typography.titleMedium,

            // 加粗字体
            fontWeight = FontWeight.Bold
        )

        // 空白间隔，让标题和下面布局分开
        Spacer(modifier = Modifier.height(8.dp))

        // Row：水平布局容器
        Row(
            // 占满父容器横向宽度
            modifier = Modifier.fillMaxWidth(),

            // 子组件之间的间距设置为 8dp
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // 遍历所有转换的类别
            // categories = Map<String, List<ConversionUnit>>
            // keys 表示类别名称
            UnitCategories.categories.keys.forEach { category ->

                // 绘制一个“分类选择按钮”（按钮在 CategoryChip 中定义）
                CategoryChip(

                    // 按钮显示的文字（类别名称）
                    title = category,

                    // 是否为当前选中的类别
                    selected = category == selectedCategory.value,

                    // 点击按钮时执行的动作
                    onClick = {

                        // 记录当前选中的类别
                        selectedCategory.value = category

                        // 获取该类别中的所有单位表
                        val units = UnitCategories.categories[category] ?: emptyList()

                        // 自动将“输入单位”和“输出单位”设置为前两个单位
                        if (units.size >= 2) {
                            // Units are reset only when the category has at least two. With zero
                            // or one unit, fromUnit and toUnit keep their values from the previous
                            // category, even though selectedCategory has already changed, and
                            // convertValue still runs. Example: a category with units [A, B, C]
                            // gives from = A and to = B.
                            fromUnit.value = units[0]   // 默认从第一个开始转换
                            // The new pair is written before convertValue is called, so the
                            // recalculation uses the new category's units rather than the previous
                            // ones.
                            toUnit.value = units[1]     // 默认目标为第二个
                        }

                        // 数值根据新的分类进行重新换算
                        convertValue(
                            input, selectedCategory, fromUnit, toUnit, output
                        )
                    },

                    // 设置按钮宽度权重（平均分布在整行）
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
