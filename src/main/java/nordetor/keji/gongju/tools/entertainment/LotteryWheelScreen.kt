/*
 * Spins a lottery wheel over a user-edited list of options. Remembered state holds the options,
 * the text of the option being added, a spinning flag, a target rotation and the result text.
 * animateFloatAsState eases the drawn angle toward the target. A LaunchedEffect keyed on the
 * spinning flag hands all of this to spinWheel. The start button and the add button are both
 * disabled while the flag is true, so a spin cannot be restarted and the list cannot grow
 * mid-spin. Each option row receives the whole list, so it can act on the list itself.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * Eight colors, matching the cap of 8 shown in the option-count label. LotteryWheelCard receives
 * them together with the options.
 */
private val wheelColors = listOf(
    Color(0xFFEF5350), Color(0xFF42A5F5), Color(0xFF66BB6A), Color(0xFFFFCA28),
    Color(0xFFAB47BC), Color(0xFF26C6DA), Color(0xFFFF7043), Color(0xFF8D6E63)
)

/** Lottery wheel: 2 to 8 options; 开始 spins the wheel for 3 s and names the option under the pointer. */
@Composable
fun LotteryWheelScreen() {
    // The list starts with four placeholder options. It is a snapshot list, so adding or removing
    // items recomposes the wheel and the rows.
    val options = remember { mutableStateListOf("选项1", "选项2", "选项3", "选项4") }
    val newItem = remember { mutableStateOf("") }
    val isSpinning = remember { mutableStateOf(false) }
    // This is only the target angle. Writing it starts a 2500 ms tween from wherever the animated
    // value currently is.
    val rotation = remember { mutableStateOf(0f) }
    val result = remember { mutableStateOf("") }
    // Settles well inside spinWheel's 3000 ms wait, so the result is read from the resting angle.
    val animatedRotation = animateFloatAsState(
        targetValue = rotation.value,
        animationSpec = tween(durationMillis = 2500, easing = FastOutSlowInEasing),
        label = "wheel"
    )

    // The effect runs on first composition with the flag false, and again each time the flag flips
    // either way. Each relaunch cancels the previous spinWheel call, so spinWheel must tolerate
    // both starting values.
    LaunchedEffect(isSpinning.value) {
        spinWheel(options, isSpinning, rotation, animatedRotation, result)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                LotteryWheelCard(animatedRotation, options, wheelColors, result)
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        // StartSpinAction only receives the flag. Flipping the flag is what relaunches the effect
        // above.
        Button(
            onClick = StartSpinAction(isSpinning),
            enabled = !isSpinning.value,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) {
            // The label reads the flag, so it can differ while a spin is running.
            SpinButtonLabel(isSpinning)
        }

        Spacer(modifier = Modifier.height(16.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // NewItemTextChange(newItem) is the field's change handler, so typed text reaches the
            // screen only through it.
            OutlinedTextField(
                value = newItem.value,
                onValueChange = NewItemTextChange(newItem),
                label = { Text("新选项") },
                singleLine = true,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The add button gets both the list and the text state.
            Button(onClick = AddOptionAction(options, newItem), enabled = !isSpinning.value) {
                Text("添加")
            }
        }

        Spacer(modifier = Modifier.height(12.dp))
        // The count updates as the snapshot list changes.
        Text("选项 (${options.size}/8)", fontWeight = FontWeight.Bold, modifier = Modifier.fillMaxWidth())
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // Rows are rebuilt from the current list on every change, and each row is given its
            // index along with the list.
            options.forEachIndexed { index, option ->
                OptionRow(option, index, options)
            }
        }
    }
}
