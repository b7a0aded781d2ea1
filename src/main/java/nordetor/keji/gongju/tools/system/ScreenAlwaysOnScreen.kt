package nordetor.keji.gongju.tools.system

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * 屏幕常亮页面：开关控制当前窗口的 FLAG_KEEP_SCREEN_ON，离开页面时清除。
 */
@Composable
fun ScreenAlwaysOnScreen() {
    val activity = LocalContext.current as? Activity
    val isOn = remember { mutableStateOf(false) }

    // Each switch change re-runs the effect: the old one clears the flag, the new one sets it
    // again while isOn is true.
    DisposableEffect(isOn.value, effect = ScreenAlwaysOnScreenDisposableEffect(activity, isOn))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            ScreenAlwaysOnCardContent(isOn)
        }
    }
}
