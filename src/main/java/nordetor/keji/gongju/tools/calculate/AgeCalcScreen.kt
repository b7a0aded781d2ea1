/*
 * Reads a birth date typed as text and, when the button is pressed, hands it to CalculateClick,
 * which writes a result string that the screen shows in a second card. Both strings are remembered
 * state owned by AgeCalcScreen. The input card and the click handler get the same state objects,
 * so edits and results pass through those objects and not through return values.
 * formatNextBirthday turns a parsed date into the next-birthday text.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import unnamed.ColorPalette

/** Label and placeholder of the birth-date field in BirthDateCardContent. */
internal val ageCalcLambda1: @Composable () -> Unit = { Text("出生日期") }
internal val ageCalcLambda2: @Composable () -> Unit = { Text("yyyy-MM-dd") }

@Composable
fun AgeCalcScreen() {
    val birthDate = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
            // BirthDateCardContent returns a content lambda, which is invoked at once with the
            // card's ColumnScope as its receiver.
            BirthDateCardContent(birthDate)(this)
        }
        Spacer(Modifier.height(12.dp))
        // The handler is built once and remembered. It still sees later edits because it holds the
        // state objects, not their values.
        Button(onClick = remember { CalculateClick(birthDate, result) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)) {
            Text("计算")
        }
        Spacer(Modifier.height(12.dp))
        // An empty string means nothing has been computed yet, so the card is absent until the
        // handler stores text.
        if (result.value.isNotEmpty()) {
            Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp),
                CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
                ResultCardContent(result)(this)
            }
        }
    }
}

/**
 * The next birthday on or after today, with the days left: "2026-01-15 (还有 209 天)". A 29 February
 * birthday falls on 28 February in common years.
 */
internal fun formatNextBirthday(birth: LocalDate): String {
    val today = LocalDate.now()
    var next = birth.withYear(today.year)
    // A birthday that falls today is not before today, so it stays in this year and shows 0 days
    // left. A 29 February birth seen on 1 March 2025 first maps to 2025-02-28, which has passed,
    // so it moves to 2026-02-28.
    if (next.isBefore(today)) next = birth.withYear(today.year + 1)
    return "$next (还有 ${ChronoUnit.DAYS.between(today, next)} 天)"
}
