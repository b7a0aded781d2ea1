/*
 * Draws a die and a caption under it using only the three states passed in, and never writes any
 * of them. The pip pattern comes from diceValue, the animated angle turns the Canvas, and the
 * shadow and caption change while rolling is true. Every value is read during composition or
 * drawing, so each animation frame and each new random face redraws the card.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
internal fun ColumnScope.DiceCardContent(
    rolling: MutableState<Boolean>,
    animatedRotation: State<Float>,
    diceValue: MutableIntState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here. Rotate comes after shadow, clip and background, so only the
        // Canvas turns while the white shadowed box stays upright, and the earlier clip trims the
        // corners of the turned Canvas. The shadow drops from 12 dp to 4 dp while rolling.
        Box(
            modifier = Modifier
                .size(150.dp)
                .shadow(
                    elevation = if (rolling.value) 4.dp else 12.dp,
                    shape = RoundedCornerShape(20.dp),
                    ambientColor = Color(0x40000000),
                    spotColor = Color(0x60000000)
                )
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
                .rotate(animatedRotation.value),
            contentAlignment = Alignment.Center
        ) {
            Canvas(modifier = Modifier.size(150.dp)) {
                val cx = size.width / 2
                val cy = size.height / 2
                // Sizes scale with the canvas width, so the layout holds at any density. On a 300
                // px canvas, offset is 45 px from each edge, pips have a 24 px radius and corners
                // a 39 px radius.
                val offset = size.width * 0.15f
                val dotRadius = size.width * 0.08f
                val cornerRadius = size.width * 0.13f

                drawRoundRect(
                    color = Color(0x20000000),
                    topLeft = Offset(3f, 3f),
                    size = Size(size.width - 6f, size.height - 6f),
                    cornerRadius = CornerRadius(cornerRadius),
                    style = Fill
                )

                drawRoundRect(
                    color = Color.White,
                    topLeft = Offset(0f, 0f),
                    size = Size(size.width, size.height),
                    cornerRadius = CornerRadius(cornerRadius),
                    style = Fill
                )

                // A 2 px light grey stroke outlines the white face; it is drawn after the fill so
                // it sits on top.
                drawRoundRect(
                    color = Color(0xFFE0E0E0),
                    topLeft = Offset(0f, 0f),
                    size = Size(size.width, size.height),
                    cornerRadius = CornerRadius(cornerRadius),
                    style = Stroke(width = 2f)
                )

                // Each pip is an (x, y) pair built from three positions per axis: offset from the
                // near edge, the centre, and offset from the far edge. Two and three run along the
                // top-left to bottom-right diagonal. Any value outside 1 to 6 falls back to one
                // centre pip, while the caption still prints the raw number.
                val points = when (diceValue.value) {
                    1 -> listOf(cx to cy)
                    2 -> listOf(
                        offset to offset,
                        size.width - offset to size.height - offset
                    )
                    3 -> listOf(
                        offset to offset,
                        cx to cy,
                        size.width - offset to size.height - offset
                    )
                    4 -> listOf(
                        offset to offset,
                        size.width - offset to offset,
                        offset to size.height - offset,
                        size.width - offset to size.height - offset
                    )
                    5 -> listOf(
                        offset to offset,
                        size.width - offset to offset,
                        cx to cy,
                        offset to size.height - offset,
                        size.width - offset to size.height - offset
                    )
                    // Six is two columns of three with the middle pair at cy and no centre pip.
                    6 -> listOf(
                        offset to offset,
                        size.width - offset to offset,
                        offset to cy,
                        size.width - offset to cy,
                        offset to size.height - offset,
                        size.width - offset to size.height - offset
                    )
                    else -> listOf(cx to cy)
                }

                // Each pip is three circles, drawn in this order so each lands on the last: a
                // faint shadow shifted 1.5 px down-right, the dark pip, then a translucent
                // highlight.
                points.forEach { (pointX, pointY) ->
                    drawCircle(
                        color = Color(0x30000000),
                        radius = dotRadius,
                        center = Offset(pointX + 1.5f, pointY + 1.5f)
                    )

                    drawCircle(
                        color = Color(0xFF1A1A2E),
                        radius = dotRadius,
                        center = Offset(pointX, pointY)
                    )

                    // The highlight has half the pip radius and sits 0.2 radii up and left; with a
                    // 24 px pip it has a 12 px radius and is shifted 4.8 px on each axis.
                    drawCircle(
                        color = Color(0x20FFFFFF),
                        radius = dotRadius * 0.5f,
                        center = Offset(
                            pointX - dotRadius * 0.2f,
                            pointY - dotRadius * 0.2f
                        )
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // While rolling, the caption shows a rolling label instead of the number, so the quickly
        // changing faces appear only on the die.
        Text(
            text = if (rolling.value) "滚动中..." else "点数: ${diceValue.value}",
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
