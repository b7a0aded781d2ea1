package nordetor.keji.gongju.tools.life

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * 条形码生成 - 预览和保存区域构建器工厂
 *
 * 创建预览卡片 Column @Composable，包含：
 *   - "条形码预览"标题
 *   - 生成后显示位图预览，未生成时显示占位提示文本
 *   - 保存按钮（始终显示，barcodeBitmap==null 时禁用）
 *
 * @param context Android 上下文，传递给保存回调用于 Toast 提示
 * @param barcodeBitmap 生成的条形码位图（MutableState），非空时显示预览;
 *                      null 时显示占位提示
 * @param text 条形码内容文本（MutableState），显示在预览图下方
 * @return 用于 ColumnScope content 的 @Composable ColumnScope.() -> Unit 值
 */
fun barcodePreviewCard(
    context: Context,
    barcodeBitmap: MutableState<Bitmap?>,
    text: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "条形码预览",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )

        // The image below is full width and fixed at 150 dp high, and ContentScale.Fit keeps the
        // bitmap's ratio. A 3:1 bitmap such as 600x200 fills the width only when the card is at
        // most 450 dp wide.
        Spacer(Modifier.height(16.dp))

        // 有位图时显示图片预览;无位图时显示占位提示
        barcodeBitmap.value?.let { bitmap ->
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "条形码",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.height(4.dp))
            // This keeps the text.value seen when this bitmap first appeared, so editing the field
            // does not change the caption until a new barcode is drawn above it.
            val caption = remember(bitmap) { text.value }
            Text(
                text = caption,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        } ?: run {
            // This shows while barcodeBitmap is null, that is, until the first successful
            // Generate. A failed Generate never sets it back to null.
            Text("点击上方按钮生成条形码", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }

        // enabled is recomputed from barcodeBitmap on every recomposition. barcodeSaveClick also
        // does nothing on null, so both check the same case.
        Spacer(Modifier.height(16.dp))

        // 保存按钮
        // 始终显示，barcodeBitmap==null 时通过 enabled=false 禁用
        Button(
            onClick = barcodeSaveClick(context, barcodeBitmap),
            modifier = Modifier.fillMaxWidth(),
            enabled = barcodeBitmap.value != null,
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary),
            content = barcodeSaveButtonContent
        )
    }
}
