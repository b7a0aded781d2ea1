/*
 * Runs a reaction-time test on a string state that cycles through idle, waiting, ready and result.
 * A tap anywhere in the column goes to ReactionTimeTapClick, which advances the state.
 * rememberDressDelayEffect turns waiting into ready after a random pause and records the start
 * time, and a tap in ready stores the elapsed milliseconds. The screen shows a prompt for the
 * current state and, in result, a rating card plus buttons to copy the time to the clipboard or go
 * back to idle.
 */
package nordetor.keji.gongju.tools.entertainment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette.Primary
import unnamed.ColorPalette.Secondary

@Composable
fun reactionTimeScreen() {
	val context = LocalContext.current
	val reactionTime = remember { mutableLongStateOf(0L) }
	// The state is a plain string, so every value must match the literals in the tap handler and
	// delay effect exactly; any other value falls through to the start prompt.
	val state = remember { mutableStateOf("idle") } // idle, waiting, ready, result
	val startTime = remember { mutableLongStateOf(0L) }

	// Called on every recomposition, but its LaunchedEffect restarts only when the state value
	// changes.
	rememberDressDelayEffect(state, startTime)

	Column(
		modifier = Modifier
			.fillMaxSize()
			.clickable(onClick = ReactionTimeTapClick(state, startTime, reactionTime))
			.padding(16.dp),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// 游玩说明卡片
		InstructionCard()

		Spacer(modifier = Modifier.height(24.dp))

		// 测试区域
		Text(
			when (state.value) {
				"waiting" -> "等待..."
				"ready" -> "点击！"
				"result" -> "${reactionTime.longValue} 毫秒"
				else -> "点击开始"
			},
			fontSize = 24.sp,
			fontWeight = FontWeight.Bold
		)

		if (state.value == "result") {
			Spacer(modifier = Modifier.height(24.dp))
			ElevatedCard(
				modifier = Modifier.fillMaxWidth(),
				shape = RoundedCornerShape(16.dp),
				colors = CardDefaults.elevatedCardColors(containerColor = Color.White)
			) {
				Column(
					modifier = Modifier.padding(16.dp),
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					Text("反应速度评级", fontSize = 18.sp, fontWeight = FontWeight.Bold)
					Spacer(modifier = Modifier.height(8.dp))
					// Thresholds are checked from lowest up and the first match wins: 250 ms fails
					// < 200 and lands on the < 300 rating, while 500 ms or more gets the last one.
					Text(
						when {
							reactionTime.longValue < 200 -> "真人吗？"
							reactionTime.longValue < 300 -> "王炸！大师级反应"
							reactionTime.longValue < 400 -> "优秀！顶级反应速度"
							reactionTime.longValue < 500 -> "良好！不错的反应"
							else -> "有待提高"
						},
						fontSize = 20.sp,
						fontWeight = FontWeight.Bold,
						color = Primary
					)
				}
			}

			Spacer(modifier = Modifier.height(16.dp))

			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.spacedBy(12.dp)
			) {
				// These buttons sit inside the clickable column; a tap on the column itself while
				// in result also returns to idle through the tap handler.
				OutlinedButton(
					onClick = {
						// 复制结果
						val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
						val clip = ClipData.newPlainText(
							"反应时间", "我的反应时间: ${reactionTime.longValue}毫秒\n我的反应时间 #反应速度"
						)
						clipboard.setPrimaryClip(clip)
						Toast.makeText(context, "已复制到剪贴板！", Toast.LENGTH_SHORT).show()
					},
					modifier = Modifier.weight(1f).height(56.dp),
					shape = RoundedCornerShape(16.dp)
				) {
					Text("复制")
				}
				// Only resets to idle; the next tap on the column starts a new waiting round.
				Button(
					onClick = {
						// 再测一次
						state.value = "idle"
					},
					modifier = Modifier.weight(1f).height(56.dp),
					colors = ButtonDefaults.buttonColors(containerColor = Secondary),
					shape = RoundedCornerShape(16.dp)
				) {
					Text("再测一次", fontWeight = FontWeight.Bold)
				}
			}
		}
	}
}
