/*
 * Runs a coin-flip screen. Pressing the button sets isFlipping, which restarts a LaunchedEffect
 * that picks heads or tails, raises the rotation target in steps, stores the result's string
 * resource id and then clears isFlipping. The coin image follows rotation through an 800 ms tween,
 * turning about its vertical axis. The text and button read isFlipping and result to show
 * progress, the outcome or a prompt. Only the effect clears isFlipping, so the button stays
 * disabled for the whole sequence, about 1.3 s.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.R
import kotlinx.coroutines.delay
import unnamed.ColorPalette

@Composable
fun CoinFlipScreen() {
    // Keys the effect below. It is true from the button press until the effect finishes, and it
    // gates both the button and the status text.
    var isFlipping by remember { mutableStateOf(false) }
    // Holds R.string.heads or R.string.tails as a resource id, which is used for the label and to
    // pick its color. It is null before the first flip, which shows the tap prompt.
    var result by remember { mutableStateOf<Int?>(null) }
    // Target angle in degrees. It only grows, so each flip keeps spinning forward from where the
    // last one stopped.
    var rotation by remember { mutableStateOf(0f) }

    // Each new target restarts the 800 ms tween from the current animated angle, so the stepped
    // increments below blend into one continuous spin.
    val animationRotation by animateFloatAsState(
        targetValue = rotation,
        animationSpec = tween(durationMillis = 800),
        label = "rotation"
    )

    // Runs again on each change of isFlipping. The run started when it turns false does nothing.
    LaunchedEffect(isFlipping) {
        if (isFlipping) {
            val isHeads = kotlin.random.Random.nextBoolean()
            // Adds 1980 for heads or 2160 for tails before the steps. Starting from 0, with the
            // 3600 the loop adds, heads reaches 5580 and tails 5760.
            rotation += 1800f + if (isHeads) 180f else 360f

            // Twenty 180-degree steps 40 ms apart take about 800 ms, matching the tween length.
            repeat(20) {
                rotation += 180f
                delay(40)
            }

            // Set while isFlipping is still true, so the label keeps showing the flipping text
            // until the pause below ends.
            result = if (isHeads) R.string.heads else R.string.tails
            // Keeps the flipping state for 500 ms after the spin, before the outcome shows and the
            // button comes back.
            delay(500)
            isFlipping = false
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
                    // rotationY turns the image around its vertical axis, so it looks like a coin
                    // turning over.
                    androidx.compose.foundation.Image(
                        painter = painterResource(R.drawable.coin_ic_launcher),
                        contentDescription = stringResource(R.string.coin),
                        modifier = Modifier
                            .size(64.dp)
                            .graphicsLayer { rotationY = animationRotation }
                    )
                }

                Text(
                    text = if (isFlipping) {
                        stringResource(R.string.flipping)
                    } else {
                        // Before any flip, result is null, so the tap-to-flip prompt is shown.
                        result?.let { stringResource(it) } ?: stringResource(R.string.tap_to_flip)
                    },
                    style = MaterialTheme.typography.headlineMedium,
                    fontWeight = FontWeight.Bold,
                    color = when {
                        // Heads shares the primary color used while flipping. Tails uses
                        // secondary, and the prompt keeps the default text color.
                        isFlipping -> MaterialTheme.colorScheme.primary
                        result == R.string.heads -> MaterialTheme.colorScheme.primary
                        result == R.string.tails -> MaterialTheme.colorScheme.secondary
                        else -> Color.Unspecified
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The onClick guard repeats the enabled check, so a press cannot restart a flip already
        // under way.
        Button(
            onClick = { if (!isFlipping) isFlipping = true },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            enabled = !isFlipping,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette.Primary
            )
        ) {
            Text(
                text = if (isFlipping) {
                    stringResource(R.string.flipping)
                } else {
                    stringResource(R.string.flip)
                },
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
