/*
 * Renders the body of the speed-test card from shared Compose state. While a test runs, it shows a
 * progress bar and the status line, plus the live figure under its label once that figure is
 * nonzero; otherwise it shows the download and upload results. Every value is read from the state
 * objects passed in, so the card recomposes as StartTestAction and downloadMeasure write to them,
 * and it keeps no state of its own.
 */
package nordetor.keji.gongju.tools.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

/**
 * Only references to the state holders are kept, and they are read inside invoke, so each
 * recomposition shows their current values.
 */
class SpeedTestCardContent(
    private val isTesting: MutableState<Boolean>,
    private val progress: MutableState<Float>,
    private val status: MutableState<String>,
    private val liveSpeed: MutableState<Double>,
    private val liveSpeedLabel: MutableState<String>,
    private val downloadSpeed: MutableDoubleState,
    private val uploadSpeed: MutableDoubleState
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The layout follows isTesting alone. StartTestAction zeroes both speeds at start, so
            // a run that fails during download leaves both shown as 0.00, while one failing during
            // upload keeps its download result.
            if (isTesting.value) {
                LinearProgressIndicator(
                    progress = progress.value,
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorPalette.Primary
                )
                Spacer(Modifier.height(12.dp))
                Text(status.value, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(16.dp))
                // The live block stays hidden while liveSpeed is 0, which StartTestAction sets at
                // start, between the two phases and on failure.
                if (liveSpeed.value > 0) {
                    Text("当前${liveSpeedLabel.value}", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.height(4.dp))
                    // The figure is formatted with two decimals in the default locale, e.g. 12.345
                    // shows as 12.35.
                    Text("↓ ${"%.2f".format(liveSpeed.value)} Mbps", color = ColorPalette.Primary, fontSize = 32.sp, fontWeight = FontWeight.Bold)
                }
            } else {
                Text("↓ ${"%.2f".format(downloadSpeed.doubleValue)} Mbps", color = ColorPalette.Primary, fontSize = 36.sp, fontWeight = FontWeight.Bold)
                Text("下载速度", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(16.dp))
                Text("↑ ${"%.2f".format(uploadSpeed.doubleValue)} Mbps", color = ColorPalette.Primary, fontSize = 36.sp, fontWeight = FontWeight.Bold)
                Text("上传速度", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
