/*
 * Holds the dice screen state and links the pieces. StartRollAction sets rolling to true, then the
 * effect runs rollDice, which changes diceValue and adds a full turn to rotation twelve times
 * before setting rolling back to false. animateFloatAsState eases the shown angle toward each new
 * target.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DiceScreen() {
    val rolling = remember { mutableStateOf(false) }
    val diceValue = remember { mutableIntStateOf(1) }
    val rotation = remember { mutableStateOf(0f) }
    val animatedRotation = animateFloatAsState(targetValue = rotation.value, label = "rotation")

    // Keyed on rolling, so it relaunches on each change. On false, including first composition,
    // rollDice returns at once. A press mid-roll keeps the key true and does not restart it.
    LaunchedEffect(rolling.value) {
        rollDice(rolling, diceValue, rotation)
    }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Card {
            DiceCardContent(rolling, animatedRotation, diceValue)
        }

        Spacer(modifier = Modifier.height(24.dp))

        Button(onClick = StartRollAction(rolling)) {
            RollButtonLabel(rolling)
        }
    }
}
