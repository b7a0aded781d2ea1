/*
 * A reaction-time game runs on one string state that cycles through "idle", "waiting", "ready" and
 * "result". A tap in idle or result starts waiting. An effect keyed on the state then waits a
 * random delay, switches to ready and records the start time. A tap in ready stores the elapsed
 * milliseconds and shows the result, while a tap during waiting drops back to idle. The background
 * colour and the column's text are both chosen from the current state on each recomposition.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlin.random.Random
import unnamed.AppColors

@Composable
fun ReactionTimeScreen() {
    // Only the four listed strings have text. Any other value gets the theme background and an
    // empty column.
    val state = remember { mutableStateOf("idle") }
    // Set only on entering "ready" and read only by a tap made in "ready", so a stale value from
    // an earlier round is always overwritten first.
    val startTime = remember { mutableLongStateOf(0L) }
    val reactionTime = remember { mutableLongStateOf(0L) }

    // Keying on the state restarts the effect on every change. If the player taps during
    // "waiting", the state becomes "idle" and the pending delay is cancelled, so the screen never
    // turns green for that round.
    LaunchedEffect(state.value) {
        // Wait a random time before turning green
        if (state.value == "waiting") {
            // The upper bound is exclusive, so the wait is 1000 to 3999 ms and the player cannot
            // predict when green appears.
            delay(Random.nextLong(1000L, 4000L))
            state.value = "ready"
            // The clock starts when the state flips, before the green frame is drawn, so the
            // measured time also includes the time until green reaches the screen.
            startTime.longValue = System.currentTimeMillis()
        }
    }

    // Red while waiting, green when ready, and the theme background for idle and result.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                when (state.value) {
                    "waiting" -> Color(0xFFF44336)
                    "ready" -> Color(0xFF4CAF50)
                    "result" -> MaterialTheme.colorScheme.background
                    else -> MaterialTheme.colorScheme.background
                }
            )
            .clickable {
                // The whole screen is the tap target, so a tap means something different in each
                // state. A tap in "waiting" counts as too early and records no time.
                when (state.value) {
                    "idle", "result" -> state.value = "waiting"
                    "waiting" -> state.value = "idle"
                    "ready" -> {
                        // For example, start 10000 and tap 10250 give 250 ms.
                        reactionTime.longValue = System.currentTimeMillis() - startTime.longValue
                        state.value = "result"
                    }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            when (state.value) {
                "idle" -> {
                    Text(
                        text = "反应力测试",
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = "点击屏幕开始",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 18.sp
                    )
                }
                "waiting" -> {
                    Text(
                        text = "等待绿色...",
                        color = Color.White,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = "变绿后尽快点击",
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 18.sp
                    )
                }
                "ready" -> {
                    Text(
                        text = "立即点击!",
                        color = Color.White,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                "result" -> {
                    Text(
                        text = "反应时间",
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 24.sp
                    )
                    Text(
                        text = "${reactionTime.longValue} ms",
                        color = AppColors.Primary,
                        fontSize = 56.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The thresholds are checked from lowest to highest and the first match wins.
                    // For example, 250 fails < 200 but passes < 300, giving the second message.
                    // Exactly 200 also falls to the second message, and 400 or more reaches the
                    // else branch.
                    val message = when {
                        reactionTime.longValue < 200 -> "太快了！闪电反应！"
                        reactionTime.longValue < 300 -> "非常快！"
                        reactionTime.longValue < 400 -> "还不错"
                        else -> "需要多练习"
                    }
                    Text(
                        text = message,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 18.sp
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Card(
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.2f))
                    ) {
                        Text(
                            text = "点击再试",
                            modifier = Modifier.padding(horizontal = 32.dp, vertical = 12.dp),
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        }
    }
}
