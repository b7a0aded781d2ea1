/*
 * Supplies a fixed ColumnScope composable lambda for a WiFi password card: a bold title, a 12 dp
 * gap and an explanatory paragraph, all centered horizontally. It holds no state and reads nothing
 * from the device; it only shows text.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * WiFi密码查看卡片内容
 */
val WifiPasswordScreenCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "查看已保存的WiFi密码",
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        
        Spacer(modifier = Modifier.height(12.dp))
        
        // The paragraph is one string joined with "+", and each "\n\n" pair leaves a blank line
        // between its three sentences.
        Text(
            text = "查看已保存的WiFi密码需要系统Root权限。\n\n" +
                  "Android系统出于安全考虑，普通应用无法直接读取已保存的WiFi密码。\n\n" +
                  "如需查看，请在已Root的设备上使用专业工具。",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
