package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed texts of the add-habit dialog, shared by its buttons and field. */
object HabitTrackerScreenSingletons {
    val addButtonContent: @Composable RowScope.() -> Unit = { Text("添加") }
    val cancelButtonContent: @Composable RowScope.() -> Unit = { Text("取消") }
    val habitNameLabel: @Composable () -> Unit = { Text("习惯名称") }
}

/** Title of the add-habit dialog. */
@Composable
fun HabitTrackerDialogTitle() {
    Text("添加习惯")
}
