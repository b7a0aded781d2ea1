/*
 * Reads device and OS build properties from android.os.Build and the JVM "os.version" system
 * property, pairs each value with a Chinese label in a fixed order, and shows them in one rounded,
 * full-width card. The values are read again on every composition, with no remember, and the
 * finished label-value list is handed to DeviceInfoCardContent, whose result runs inside the
 * card's column scope.
 */
package nordetor.keji.gongju.tools.system

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 设备信息页面UI
 */
@Composable
fun DeviceInfoScreen() {
    // 获取设备详细信息
    val deviceBrand = Build.BRAND                  // 设备品牌
    val deviceModel = Build.MODEL                  // 设备型号
    val deviceName = Build.DEVICE                  // 设备名称
    val manufacturer = Build.MANUFACTURER          // 制造商
    val hardware = Build.HARDWARE                  // 硬件名称
    val product = Build.PRODUCT                    // 产品名
    val board = Build.BOARD                        // 主板
    val chipset = Build.BOARD                      // 芯片组
    val androidVersion = Build.VERSION.RELEASE     // Android版本号
    val androidApiLevel = Build.VERSION.SDK_INT    // Android API级别
    val buildNumber = Build.DISPLAY                // 构建号
    // Build.TIME is a millisecond timestamp held as a Long, so the list later shows it as a raw
    // string of digits and not as a formatted time.
    val buildTime = Build.TIME                     // 构建时间（时间戳）
    val buildFingerprint = Build.FINGERPRINT       // 构建指纹
    // System.getProperty returns null when the property is absent, and the elvis fallback keeps
    // this list entry a non-null String.
    val kernelVersion = System.getProperty("os.version") ?: "未知"  // 内核版本

    // 构建信息列表
    val deviceInfoList = listOf(
        "设备品牌" to deviceBrand.toString(),
        "设备型号" to deviceModel.toString(),
        "设备名称" to deviceName.toString(),
        "制造商" to manufacturer.toString(),
        "硬件" to hardware.toString(),
        "产品名" to product.toString(),
        "主板" to board.toString(),
        "芯片" to chipset.toString(),
        "Android版本" to androidVersion.toString(),
        "API级别" to androidApiLevel.toString(),
        "构建号" to buildNumber.toString(),
        "构建时间" to buildTime.toString(),
        "构建指纹" to buildFingerprint.toString(),
        "内核版本" to kernelVersion
    )

    // 主界面布局
    val colorScheme = MaterialTheme.colorScheme
    
    // verticalScroll is placed after padding, so the 16dp inset stays fixed around the scrolling
    // area. Long entries such as the fingerprint can push the content past the screen height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = colorScheme.surface)
        ) {
            // DeviceInfoCardContent(deviceInfoList) returns a value that is then called with this,
            // the card's ColumnScope, so its output is laid out inside the card.
            DeviceInfoCardContent(deviceInfoList)(this)
        }
    }
}
