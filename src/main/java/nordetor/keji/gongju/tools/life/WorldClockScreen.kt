/*
 * Shows the current time in nine fixed cities. Each card has the date, weekday and UTC offset on
 * the left and the clock time on the right. A single remembered Instant is refreshed once a
 * second, and each card converts that same Instant to its own zone, so all cards show one moment.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import unnamed.ColorPalette

/** The cities shown, with their time zones. */
private val worldClockZones = listOf(
    "北京" to "Asia/Shanghai",
    "东京" to "Asia/Tokyo",
    "新德里" to "Asia/Kolkata",
    "莫斯科" to "Europe/Moscow",
    "巴黎" to "Europe/Paris",
    "伦敦" to "Europe/London",
    "纽约" to "America/New_York",
    "洛杉矶" to "America/Los_Angeles",
    "悉尼" to "Australia/Sydney"
)

/**
 * Both formatters are immutable and built once at file level, not on every recomposition.
 */
private val clockTimeFormat = DateTimeFormatter.ofPattern("HH:mm:ss")
/**
 * "EEE" follows the device's default locale, so the weekday is written in the device language.
 */
private val clockDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd EEE")

@Composable
fun WorldClockScreen() {
    // Starts at the moment of first composition, so the clocks show a time before the first tick.
    val now = remember { mutableStateOf(Instant.now()) }
    // Ticks once a second while the screen is shown.
    LaunchedEffect(Unit) {
        // The loop has no exit of its own. It stops when LaunchedEffect cancels the coroutine as
        // the screen leaves composition, because delay is a cancellation point.
        while (true) {
            delay(1000)
            now.value = Instant.now()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // ZoneId.of would throw on an unknown id. Every id in the list is a standard region id,
        // and daylight saving comes from the zone rules.
        worldClockZones.forEach { (city, zoneId) ->
            val time = now.value.atZone(ZoneId.of(zoneId))
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(city, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                        // At zero offset the offset id is "Z", for example London in winter, so it
                        // is rewritten to read UTC+00:00. Other offsets read like UTC+08:00
                        // already.
                        Text(
                            "${time.format(clockDateFormat)}  UTC${time.offset.id.replace("Z", "+00:00")}",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    // A monospace font keeps every digit the same width, so the time does not
                    // shift sideways each second.
                    Text(
                        time.format(clockTimeFormat),
                        fontSize = 28.sp,
                        fontFamily = FontFamily.Monospace,
                        fontWeight = FontWeight.Bold,
                        color = ColorPalette.Primary
                    )
                }
            }
        }
    }
}
