package nordetor.keji.gongju.tools.system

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CPU 监控页面：每秒采样一次 /proc/stat，显示使用率、最近 60 次的曲线和核心信息。
 */
@Composable
fun showCpuMonitor() {
    val cpuUsage = remember { mutableStateOf(0f) }
    val cpuInfo = remember { mutableStateOf("") }
    val coreCount = remember { mutableStateOf(Runtime.getRuntime().availableProcessors()) }
    val usageHistory = remember { mutableStateOf(listOf<Float>()) }

    // The loop reads files and runs shell commands, so it runs off the main thread; leaving the
    // screen cancels it.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            cpuMonitorLoop(cpuUsage, cpuInfo, coreCount, usageHistory)
        }
    }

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
            cpuMonitorCardContent(cpuUsage, usageHistory, cpuInfo)
        }
    }
}
