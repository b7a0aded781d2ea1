/*
 * Draws the coin and a status line below it from shared state: result picks the coin's colour and
 * letter, animatedRotation turns it, and isFlipping overrides the status text. It only reads these
 * states, so the view changes only when a caller writes to them.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

@Composable
private fun ColumnScope.coinFace(
    result: MutableState<String?>,
    animatedRotation: State<Float>,
    isFlipping: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Rotate comes after clip and background, so it turns the letter drawn inside; the circle
        // itself looks the same at any angle.
        Box(
            modifier = Modifier
                .size(150.dp)
                .clip(CircleShape)
                .background(
                    if (result.value == "正面") ColorPalette.Primary
                    else MaterialTheme.colorScheme.primaryContainer,
                )
                .rotate(animatedRotation.value),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = if (result.value == "正面") "正" else "反",
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // isFlipping is checked first so an old result is hidden mid-flip; with no result yet, the
        // prompt appears instead.
        Text(
            text = if (isFlipping.value) "抛掷中..."
            else result.value ?: "点击下方按钮抛掷",
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
