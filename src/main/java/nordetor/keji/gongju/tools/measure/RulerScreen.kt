/*
 * Draws an on-screen ruler whose tick spacing comes from the display's physical horizontal
 * density, with tabs that switch between centimeter and inch scales. The column stacks a guide
 * card, an illustration card that sketches an object beside a phone showing ticks, the unit tabs,
 * and the ruler canvas. The selected tab index lives in unitTab: clicking a tab writes it, and the
 * ruler canvas reads it while drawing to choose pixels per unit. The illustration is built only
 * from fractions of its own canvas size and does not depend on the density or the unit.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.ui.components.GuideCard

import unnamed.ColorPalette

@Composable
fun RulerScreen() {
    val context = LocalContext.current
    // xdpi is the physical pixel density along the screen width, which the ruler runs along. Every
    // length on the ruler scales with it.
    val dpi = context.resources.displayMetrics.xdpi
    // Selected unit index: 0 means centimeters and 1 inches, matching the order of units and the
    // check in the ruler canvas; remember keeps it across recompositions only.
    val unitTab = remember { mutableIntStateOf(0) }
    val units = listOf("厘米 (cm)", "英寸 (inch)")

    // 每厘米对应的像素数
    val pxPerCm = dpi / 2.54f

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
    ) {
        GuideCard(
            toolName = "ruler",
            title = "直尺使用指南",
            steps = listOf(
                "将手机边缘对准被测物体，屏幕刻度即为实际尺寸。",
                "校准：用实体尺子比对调整DPI。",
                "确保屏幕亮度充足以便看清刻度。"
            )
        )

        // 用法示意图
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "使用示意",
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface
                )
                Spacer(Modifier.height(8.dp))
                // Fixed 160 dp tall; every shape is placed as a fraction of w and h or by a dp
                // offset, so the sketch scales with the card width.
                Canvas(modifier = Modifier.fillMaxWidth().height(160.dp)) {
                    val w = size.width
                    val h = size.height

                    // 桌面
                    drawRoundRect(
                        color = Color(0xFF37474F),
                        topLeft = Offset(0f, h * 0.7f),
                        size = Size(w, h * 0.3f),
                        cornerRadius = CornerRadius(0f, 0f)
                    )

                    // 物体（矩形方块）
                    val objLeft = w * 0.25f
                    val objTop = h * 0.45f
                    val objW = w * 0.2f
                    val objH = h * 0.18f
                    // The object block spans 25–45% of the width and 45–63% of the height, to the
                    // left of the phone.
                    drawRoundRect(Color(0xFF5D4037), Offset(objLeft, objTop), Size(objW, objH), cornerRadius = CornerRadius(4f))
                    drawIntoCanvas { canvas ->
                        val p = android.graphics.Paint().apply { isAntiAlias = true; textSize = 9.dp.toPx(); this.color = Color.White.toArgb(); textAlign = android.graphics.Paint.Align.CENTER }
                        // Paint draws from the baseline, so the 3 dp shift moves the centered
                        // label down toward the block's middle.
                        canvas.nativeCanvas.drawText("被测物体", objLeft + objW / 2f, objTop + objH / 2 + 3.dp.toPx(), p)
                    }

                    // 手机（圆角矩形）
                    val phoneLeft = w * 0.58f
                    // The phone covers 58–86% of the width and 5–85% of the height; its shadow,
                    // offset by 2 dp, is drawn first so the outline and screen sit on top.
                    val phoneTop = h * 0.05f
                    val phoneW = w * 0.28f
                    val phoneH = h * 0.8f
                    val phoneRadius = 12.dp.toPx()

                    // 手机阴影
                    drawRoundRect(
                        color = Color.Black.copy(alpha = 0.15f),
                        topLeft = Offset(phoneLeft + 2.dp.toPx(), phoneTop + 2.dp.toPx()),
                        size = Size(phoneW, phoneH),
                        cornerRadius = CornerRadius(phoneRadius)
                    )
                    // 手机主体
                    drawRoundRect(
                        color = Color(0xFF455A64),
                        topLeft = Offset(phoneLeft, phoneTop),
                        size = Size(phoneW, phoneH),
                        cornerRadius = CornerRadius(phoneRadius),
                        style = Stroke(width = 2.dp.toPx())
                    )
                    // 手机屏幕
                    val screenPad = 4.dp.toPx()
                    drawRoundRect(
                        color = Color(0xFF1A237E),
                        topLeft = Offset(phoneLeft + screenPad, phoneTop + screenPad),
                        size = Size(phoneW - screenPad * 2, phoneH - screenPad * 2),
                        cornerRadius = CornerRadius(8.dp.toPx())
                    )

                    // 屏幕上的刻度
                    val tickPad = 10.dp.toPx()
                    // The tick area is inset from the screen by 10 dp from its left edge, 20 dp
                    // below its top and 15 dp above its bottom.
                    val screenLeft = phoneLeft + screenPad + tickPad
                    val screenTop = phoneTop + screenPad + 20.dp.toPx()
                    val screenBottom = phoneTop + phoneH - screenPad - 15.dp.toPx()
                    val screenH = screenBottom - screenTop
                    // Five ticks split the area into quarters; with screenH = 80 px they fall 0,
                    // 20, 40, 60 and 80 px below screenTop. The first is longer (22 dp against 12
                    // dp) to mark the zero end.
                    for (i in 0..4) {
                        val y = screenTop + screenH * i / 4
                        val tickW = if (i == 0) 22.dp.toPx() else 12.dp.toPx()
                        drawLine(ColorPalette.Green, Offset(screenLeft, y), Offset(screenLeft + tickW, y), strokeWidth = 1.5.dp.toPx())
                    }
                    drawIntoCanvas { canvas ->
                        val p = android.graphics.Paint().apply { isAntiAlias = true; textSize = 8.dp.toPx(); color = Color(0xFF9E9E9E).toArgb(); textAlign = android.graphics.Paint.Align.CENTER }
                        // The zero label is centered over the phone, 6 dp above its top edge.
                        canvas.nativeCanvas.drawText("0", phoneLeft + phoneW / 2f, phoneTop - 6.dp.toPx(), p)
                    }

                    // 放置关系说明
                    drawIntoCanvas { canvas ->
                        val rx = w * 0.01f
                        val labelP = android.graphics.Paint().apply { isAntiAlias = true; textSize = 8.dp.toPx(); color = Color(0xFF90A4AE).toArgb(); textAlign = android.graphics.Paint.Align.LEFT }
                        // Two caption lines at the left edge, the second 14 dp below the first.
                        canvas.nativeCanvas.drawText("手机屏幕对齐物体", rx, h * 0.1f, labelP)
                        canvas.nativeCanvas.drawText("直接读出高度即可", rx, h * 0.1f + 14.dp.toPx(), labelP)
                    }
                }
            }
        }
        Spacer(Modifier.height(16.dp))

        // 单位切换
        TabRow(
            selectedTabIndex = unitTab.intValue,
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = ColorPalette.ACCENT
        ) {
            // Writing the index recomposes the screen, so the ruler canvas redraws with the new
            // unit.
            units.forEachIndexed { index, title ->
                Tab(
                    selected = unitTab.intValue == index,
                    onClick = { unitTab.intValue = index },
                    text = { Text(title) }
                )
            }
        }

        Spacer(Modifier.height(16.dp))

        // 尺子画布
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        ) {
            Canvas(
                modifier = Modifier.fillMaxWidth().height(100.dp)
            ) {
                // xdpi is already pixels per inch, so the inch scale uses it directly; at 480 dpi
                // that is 480 px per inch against about 188.98 px per centimeter.
                val pixelsPerUnit = if (unitTab.intValue == 0) pxPerCm else dpi

                // Each step of i is a tenth of a unit. Positions past the canvas width are skipped,
                // so at 480 dpi a 1000 px canvas shows 0..5 cm and 0..2 inches.
                for (i in 0..250) {
                    // At 480 dpi in centimeters, i = 15 gives 15 · 188.98 / 10 ≈ 283.5 px, the 1.5
                    // cm mark.
                    val x = i * pixelsPerUnit / 10f
                    // The loop always runs all 251 steps and only skips drawing past the width, so
                    // the scale never extends beyond 25 units, even on a wider canvas.
                    if (x <= size.width) {
                        // Every 10th tick (one whole unit) is major and every 5th medium. Only majors
                        // get a number.
                        val isMajor = i % 10 == 0
                        // Heights are 32 dp for whole units, 22 dp for halves and 12 dp for
                        // tenths; only whole units get the thicker 2 dp stroke.
                        val tickH = when { isMajor -> 32.dp.toPx(); i % 5 == 0 -> 22.dp.toPx(); else -> 12.dp.toPx() }
                        drawLine(ColorPalette.Green, Offset(x, 0f), Offset(x, tickH),
                            strokeWidth = if (isMajor) 2.dp.toPx() else 1.dp.toPx())
                        if (i % 10 == 0) {
                            drawIntoCanvas { canvas ->
                                val p = android.graphics.Paint().apply {
                                    isAntiAlias = true; textSize = 10.dp.toPx()
                                    color = Color(0xFF9E9E9E).toArgb(); textAlign = android.graphics.Paint.Align.CENTER
                                }
                                // The number is centered on its tick with its baseline at 44 dp,
                                // below the 32 dp major ticks.
                                canvas.nativeCanvas.drawText((i / 10).toString(), x, 44.dp.toPx(), p)
                            }
                        }
                    }
                }
                // A faint rule at 50 dp runs across the full width, just under the numbers.
                drawLine(ColorPalette.Green.copy(alpha = 0.5f), Offset(0f, 50.dp.toPx()), Offset(size.width, 50.dp.toPx()), strokeWidth = 1.dp.toPx())
            }
        }
    }
}
