/*
 * Builds the nine-grid card body from shared Compose state: gridPieces supplies the thumbnails and
 * the save targets, and isSaving locks every save button while a bulk save runs. The thumbnail
 * rows and the button rows both map index row*3+col to a piece and draw only indices that exist,
 * so a list shorter than nine leaves the trailing cells empty. A bulk save runs in the supplied
 * coroutine scope and writes on the IO dispatcher. It then clears isSaving and shows a toast in
 * that scope's context. The columnScope argument is not used.
 */
package nordetor.keji.gongju.tools.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ColorPalette

// 九宫格预览卡片内容：3x3 缩略图网格 + 保存全部（在 IO 调度器上逐张保存） + 逐张保存按钮。
internal class ImageGridPreviewContent(
    private val gridPieces: MutableState<List<Bitmap>>,
    private val isSaving: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val context: Context,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "九宫格预览",
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(8.dp))

            // ── Grid Preview ──
            val gap = 2.dp
            // There are three fixed rows. Because each present cell has weight(1f), a row with
            // fewer than three pieces lets its remaining cells share the full width.
            for (row in 0 until 3) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(gap),
                ) {
                    for (col in 0 until 3) {
                        // Row-major index: row 1, col 2 gives 5, which is shown with the label 6.
                        val idx = row * 3 + col
                        // Reading gridPieces.value here subscribes this composition to the state,
                        // so a new split or a cleared list recomposes the grid.
                        if (idx < gridPieces.value.size) {
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .aspectRatio(1f)
                                    .clip(RoundedCornerShape(4.dp))
                                    .border(1.dp, Color.Gray.copy(alpha = 0.3f), RoundedCornerShape(4.dp)),
                            ) {
                                // Crop fills the square cell and trims the edges of any piece that
                                // is not square.
                                Image(
                                    bitmap = gridPieces.value[idx].asImageBitmap(),
                                    contentDescription = "第${idx + 1}张",
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop,
                                )
                                // Index label
                                Text(
                                    text = "${idx + 1}",
                                    modifier = Modifier
                                        .align(Alignment.TopStart)
                                        .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(bottomEnd = 4.dp))
                                        .padding(horizontal = 4.dp, vertical = 1.dp),
                                    fontSize = 10.sp,
                                    color = Color.White,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                }
                // Adds a vertical gap only between rows, matching the 2dp horizontal spacing, so
                // no gap trails after the third row.
                if (row < 2) Spacer(Modifier.height(gap))
            }

            Spacer(Modifier.height(12.dp))

            // ── Save All ──
            Button(
                onClick = {
                    if (gridPieces.value.isEmpty()) return@Button
                    isSaving.value = true
                    scope.launch {
                        // File writes leave the main thread. The lambda reads gridPieces.value
                        // when it runs, so it saves the list that is current at job start, passing
                        // each piece with its 0-based index.
                        withContext(Dispatchers.IO) {
                            gridPieces.value.forEachIndexed { i, bmp -> saveBitmap(context, bmp, i) }
                        }
                        // Runs after withContext returns, in the launching scope's context;
                        // clearing the flag re-enables every save button.
                        isSaving.value = false
                        // The size is read again here, so the message gives the list size at
                        // completion, for example 9 after a full split.
                        Toast.makeText(context, "全部${gridPieces.value.size}张已保存到相册", Toast.LENGTH_SHORT).show()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSaving.value,
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary),
            ) {
                // A spinner replaces the label for the whole bulk save, while enabled = false
                // blocks repeated taps.
                if (isSaving.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        strokeWidth = 2.dp,
                        color = Color.White,
                    )
                } else {
                    Text("保存全部到相册", color = Color.White)
                }
            }

            Spacer(Modifier.height(8.dp))

            // ── Individual Save ──
            Text(
                text = "也可以点击单张保存：",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(6.dp))
            // Mirrors the row-major layout of the thumbnail grid, so button n saves the piece
            // labelled n.
            for (row in 0 until 3) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    for (col in 0 until 3) {
                        val idx = row * 3 + col
                        if (idx < gridPieces.value.size) {
                            OutlinedButton(
                                onClick = { saveBitmap(context, gridPieces.value[idx], idx) },
                                modifier = Modifier.weight(1f),
                                enabled = !isSaving.value,
                            ) {
                                Text("${idx + 1}", fontSize = 12.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}
