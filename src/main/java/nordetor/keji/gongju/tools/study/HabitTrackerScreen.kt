/*
 * Renders a daily habit check-in screen whose four remembered states (habit names, completed
 * names, dialog flag, draft name) live only in this composition. A summary card counts completed
 * habits against all habits. Each habit is a full-width button coloured by whether its name is in
 * the completed set, and a final button opens an add dialog. Clicks go through small lambda
 * classes that are handed these state objects directly.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

/**
 * 习惯打卡工具页面 — Composable 入口。
 */
@Composable
fun HabitTrackerScreen() {
    // Starts with four default habits; because this is plain remember, all changes are lost when
    // the composable leaves composition.
    val habits = remember { mutableStateOf(listOf("阅读", "运动", "早起", "喝水")) }
    // Holds names, not indices, so if a name appeared twice in habits, both rows would show the
    // same done state.
    val completed = remember { mutableStateOf(setOf<String>()) }
    val showAdd = remember { mutableStateOf(false) }
    // Draft text for the add dialog, shared by the name field and the confirm button.
    val newHabitName = remember { mutableStateOf("") }

    // The dialog is composed only while showAdd is true; the dismiss request and both buttons
    // receive that same flag.
    if (showAdd.value) {
        AlertDialog(
            onDismissRequest = remember { DismissDialogLambda(showAdd) },
            confirmButton = { AddHabitButton(newHabitName, habits, showAdd) },
            dismissButton = { DismissHabitButton(showAdd) },
            title = { HabitTrackerDialogTitle() },
            text = { HabitNameField(newHabitName) }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // Reads both states, so it recomposes when either changes; with two of the four
                // defaults done it shows 2/4.
                Text("今日 ${completed.value.size}/${habits.value.size} 已完成", fontWeight = FontWeight.Bold, fontSize = 16.sp)
            }
        }
        Spacer(Modifier.height(16.dp))
        // One button per entry in list order, rebuilt whenever habits changes.
        habits.value.forEach { habit ->
            val isDone = completed.value.contains(habit)
            // remember(habit) keys the click lambda on the name, so when the list shifts and
            // another habit lands in this slot, a fresh lambda is built instead of reusing one
            // bound to the previous name.
            Button(
                onClick = remember(habit) { ToggleHabitLambda(completed, habit) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isDone) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant,
                    contentColor = if (isDone) Color.White else MaterialTheme.colorScheme.onSurface
                ),
                content = { HabitButtonContent(isDone, habit) }
            )
        }
        Spacer(Modifier.height(12.dp))
        // Remembered without keys, since it only needs the showAdd state object, whose identity
        // stays fixed.
        Button(
            onClick = remember { OpenAddDialogLambda(showAdd) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurface
            )
        ) {
            Text("+ 添加习惯")
        }
    }
}
