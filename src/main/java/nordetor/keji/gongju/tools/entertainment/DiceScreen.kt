/*
 * Runs a dice-roll screen. Pressing the button sets isRolling, which restarts a LaunchedEffect
 * that picks the final face, raises the rotation target, cycles random faces on the label, then
 * shows the final face and clears isRolling. The image follows rotation through a 500 ms tween,
 * turning in the screen plane. The text and button read isRolling and diceNumber. Only the effect
 * clears isRolling, so the button stays disabled for the roughly 750 ms a roll takes.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.R
import kotlinx.coroutines.delay
import unnamed.ColorPalette

@Composable
fun DiceScreen() {
    // Starts at 1, so the result label shows 1 before any roll. During a roll it changes every 50
    // ms.
    var diceNumber by remember { mutableIntStateOf(1) }
    var isRolling by remember { mutableStateOf(false) }
    // Target angle in degrees. It only grows, so each roll keeps turning forward from where the
    // last one ended.
    var rotation by remember { mutableStateOf(0f) }

    val animationRotation by animateFloatAsState(
        targetValue = rotation,
        animationSpec = tween(durationMillis = 500),
        label = "rotation"
    )

    // Runs again on each change of isRolling. The run started when it turns false does nothing.
    LaunchedEffect(isRolling) {
        if (isRolling) {
            // Picked first so its angle can be added to the rotation before the random cycling
            // starts.
            val finalNumber = (1..6).random()
            // Maps the chosen face to an extra angle. The else branch is never reached, because
            // the range is 1 to 6.
            val finalRotation = when (finalNumber) {
                1 -> 0f
                2 -> 90f
                3 -> 180f
                4 -> 270f
                5 -> 45f
                6 -> 135f
                else -> 0f
            }

            // Adds two full turns plus the face angle. Starting from 0, rolling a 4 sets the
            // target to 990, which rests at 270 degrees.
            rotation += 720f + finalRotation

            // Fifteen draws 50 ms apart take about 750 ms, longer than the 500 ms tween, so the
            // spin stops before the label settles.
            repeat(15) {
                diceNumber = (1..6).random()
                delay(50)
            }
            // Replaces the last random draw, so the shown number matches the face chosen at the
            // start.
            diceNumber = finalNumber
            // Cleared right after the final face is set, with no pause, so the button comes back
            // at once.
            isRolling = false
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        ) {
            Column(
                modifier = Modifier.padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                Box(
                    modifier = Modifier
                        .size(120.dp)
                        .clip(CircleShape)
                        .background(ColorPalette.Divider)
                        .border(2.dp, ColorPalette.Primary, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    androidx.compose.foundation.Image(
                        painter = painterResource(R.drawable.chouqian_ic_launcher_foreground),
                        contentDescription = stringResource(R.string.dice),
                        modifier = Modifier
                            .size(64.dp)
                            .graphicsLayer { rotationZ = animationRotation }
                    )
                }

                Text(
                    text = if (isRolling) {
                        stringResource(R.string.rolling)
                    } else {
                        // Formats dice_result with diceNumber as its argument.
                        stringResource(R.string.dice_result, diceNumber)
                    },
                    style = MaterialTheme.typography.headlineMedium,
                    fontWeight = FontWeight.Bold,
                    color = if (isRolling) {
                        // Uses the theme primary while rolling and ColorPalette.Primary once the
                        // roll has settled.
                        MaterialTheme.colorScheme.primary
                    } else {
                        ColorPalette.Primary
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The onClick guard repeats the enabled check, so a press cannot start a second roll
        // during one already running.
        Button(
            onClick = { if (!isRolling) isRolling = true },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            enabled = !isRolling,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette.Primary
            )
        ) {
            Text(
                text = if (isRolling) {
                    stringResource(R.string.rolling)
                } else {
                    stringResource(R.string.roll)
                },
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
