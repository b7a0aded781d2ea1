/*
 * Asks ActivityManager for total and available RAM, turns the byte counts into gigabyte strings
 * and a used fraction, and shows them in a card. Three remembered states hold the summary text,
 * the used fraction and a refresh counter, and all three go to MemoryCleanCardContent. A keyed
 * remember block rereads MemoryInfo whenever the counter changes and writes new values into the
 * text and fraction states, which recomposes whatever reads them.
 */
package nordetor.keji.gongju.tools.system

import android.app.ActivityManager
import android.content.Context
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.text.DecimalFormat

/**
 * 内存清理页面
 */
@Composable
fun MemoryCleanScreen() {
    // 获取系统服务 - 内存管理器
    val context = LocalContext.current
    // The cast assumes ACTIVITY_SERVICE yields an ActivityManager, and the service is looked up
    // again on every composition.
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    // 内存统计格式化工具
    val decimalFormat = remember { DecimalFormat("#.##") }

    // 内存状态变量
    val memoryInfoState = remember { mutableStateOf("") }
    // Assigning to this delegated var writes into memoryInfoState itself, which is the same object
    // the card receives.
    var memoryInfoText by memoryInfoState
    val usedPercentageState = remember { mutableStateOf(0f) }
    var usedMemoryPercentage by usedPercentageState
    // Changing this value is what makes the remember block below run again. The card gets the
    // state itself, so its refresh button can change it.
    val refreshState = remember { mutableStateOf(0) }
    val refreshTrigger by refreshState

    // 初始化和刷新内存信息
    remember(refreshTrigger) {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        // 计算并更新内存使用信息
        val totalGb = decimalFormat.format(memoryInfo.totalMem.toDouble() / (1024 * 1024 * 1024))
        val availGb = decimalFormat.format(memoryInfo.availMem.toDouble() / (1024 * 1024 * 1024))
        val usedMem = memoryInfo.totalMem - memoryInfo.availMem
        val usedGb = decimalFormat.format(usedMem.toDouble() / (1024 * 1024 * 1024))

        // For total 8 GiB and available 2 GiB, used is 6 GiB and the fraction is 0.75. The guard
        // returns 0f when totalMem is 0, where the Float division 0/0 would otherwise give NaN.
        usedMemoryPercentage = if (memoryInfo.totalMem > 0) usedMem.toFloat() / memoryInfo.totalMem else 0f

        memoryInfoText = "总内存: ${totalGb}GB\n可用: ${availGb}GB\n已用: ${usedGb}GB"
    }

    // 主界面布局
    val colorScheme = MaterialTheme.colorScheme
    
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = colorScheme.surface)
        ) {
            // The card gets the MutableState objects themselves and not their values, so it can
            // observe changes and write the refresh counter.
            MemoryCleanCardContent(usedPercentageState, memoryInfoState, refreshState)(this)
        }
    }
}
