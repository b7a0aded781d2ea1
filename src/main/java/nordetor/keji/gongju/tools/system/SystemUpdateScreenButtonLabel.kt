package nordetor.keji.gongju.tools.system

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * 跳转按钮标签
 */
val SystemUpdateScreenButtonLabel: @Composable RowScope.() -> Unit = {
    Text("打开系统设置", color = Color.White)
}
