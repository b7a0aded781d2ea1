package nordetor.keji.gongju.tools.system

import android.os.Environment
import android.os.StatFs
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.DecimalFormat

/**
 * 存储分析页面：内部存储（数据分区）的总容量、已用和可用空间。
 */
@Composable
fun StorageInfoScreen() {
    // Read once per visit: StatFs of the data partition, the space apps and their files use.
    val (totals, pct) = remember {
        val stat = StatFs(Environment.getDataDirectory().path)
        val decimalFormat = DecimalFormat("#.##")
        val gb = 1024.0 * 1024 * 1024
        val total = stat.totalBytes
        val available = stat.availableBytes
        val used = total - available
        Triple(
            decimalFormat.format(total / gb),
            decimalFormat.format(used / gb),
            decimalFormat.format(available / gb)
        ) to if (total > 0) used.toFloat() / total else 0f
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
            StorageInfoCardContent(totals, pct)
        }
    }
}
