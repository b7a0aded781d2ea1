/*
 * Measures microphone loudness and shows it as a large dB readout, a rolling line chart of recent
 * readings and a start/stop button. One Boolean state drives the flow: the button or the
 * permission callback sets it true, which starts a LaunchedEffect keyed on it. That effect reads
 * PCM blocks on a background dispatcher, converts each block to a dB value, and writes the
 * current, max, min and history states that the UI recomposes from. Setting the flag false ends
 * the read loop, and the effect then releases the recorder.
 */
package nordetor.keji.gongju.tools.measure

import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.math.log10
import kotlin.math.sqrt
import unnamed.ColorPalette

@Composable
fun DecibelMeterScreen() {
    val context = LocalContext.current
    // Serves both as the LaunchedEffect key and as the loop condition, so flipping it to false
    // cancels the running effect and also stops the loop on its next check.
    val isRecording = remember { mutableStateOf(false) }
    val currentDb = remember { mutableDoubleStateOf(0.0) }
    val maxDb = remember { mutableDoubleStateOf(0.0) }
    // Starts at the top of the 0–120 clamp range, and max starts at the bottom, so the first
    // qualifying reading replaces each.
    val minDb = remember { mutableDoubleStateOf(120.0) }
    val history = remember { mutableStateOf<List<Double>>(emptyList()) }

    // Recording starts only when permission is granted; a denial leaves the flag false and nothing
    // happens.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            isRecording.value = true
        }
    }

    LaunchedEffect(isRecording.value) {
        if (isRecording.value) {
            // Statistics are reset on each start, so they cover a single session.
            maxDb.doubleValue = 0.0
            minDb.doubleValue = 120.0
            history.value = emptyList()

            // Blocking reads run off the main thread, and the snapshot states written from here
            // are picked up by the UI.
            withContext(Dispatchers.Default) {
                val sampleRate = 44100
                val minBufferSize = AudioRecord.getMinBufferSize(
                    sampleRate,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT
                )

                // Recording can only start after the permission check in the button or the grant
                // callback sets the flag.
                @Suppress("MissingPermission")
                val audioRecord = AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    sampleRate,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    minBufferSize
                )

                try {
                    audioRecord.startRecording()

                    // The buffer size is given in bytes, and each 16-bit sample takes two bytes,
                    // so halving it gives the sample count; for example, 3584 bytes gives 1792
                    // shorts.
                    val bufferSize = minBufferSize / 2
                    val buffer = ShortArray(bufferSize)

                    while (isActive && isRecording.value) {
                        val read = audioRecord.read(buffer, 0, bufferSize)
                        if (read > 0) {
                            var sum = 0.0
                            for (sample in buffer) {
                                // The product fits in an Int, because 32768² is 1,073,741,824,
                                // which is below Int.MAX_VALUE.
                                sum += (sample * sample).toDouble()
                            }
                            // RMS amplitude mapped to an approximate dB scale
                            val rms = sqrt(sum / read)
                            val db = if (rms > 0) {
                                // The RMS is taken relative to 16-bit full scale and shifted by
                                // 90. Full scale gives 90 dB, an RMS of 327.67 gives 20·(−2)+90 =
                                // 50 dB, and an RMS of 1 gives about −0.3, which the clamp below
                                // raises to 0.
                                20 * log10(rms / 32767.0) + 90
                            } else {
                                0.0
                            }

                            // The clamp keeps values within the 0–120 range that the chart scales
                            // against.
                            currentDb.doubleValue = db.coerceIn(0.0, 120.0)

                            if (currentDb.doubleValue > maxDb.doubleValue) {
                                maxDb.doubleValue = currentDb.doubleValue
                            }
                            // Zero readings are skipped, so silence or clamped blocks do not fix
                            // the minimum at 0.
                            if (currentDb.doubleValue < minDb.doubleValue && currentDb.doubleValue > 0) {
                                minDb.doubleValue = currentDb.doubleValue
                            }

                            // A new list is assigned on each update so the state change is
                            // observed, and only the newest 100 readings are kept.
                            history.value = (history.value + currentDb.doubleValue).takeLast(100)
                        }
                    }

                } catch (e: IllegalStateException) {
                    // The recorder could not start, so recording is switched back off.
                    isRecording.value = false
                } finally {
                    // The recorder is stopped only if it actually entered the recording state,
                    // since startRecording may have thrown. Release runs in every case, including
                    // when the coroutine is cancelled.
                    if (audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                        audioRecord.stop()
                    }
                    audioRecord.release()
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Current dB display
        Card {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = String.format("%.1f", currentDb.doubleValue),
                    color = ColorPalette.Primary,
                    fontSize = 64.sp,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    text = "dB",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Simple chart
        if (history.value.isNotEmpty()) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
            ) {
                val maxVal = 120.0
                // With n points there are n−1 segments, and the coerce prevents division by zero
                // when there is a single point. For example, 100 points across 990 px are spaced
                // 10 px apart.
                val barWidth = size.width / (history.value.size - 1).coerceAtLeast(1)

                for (i in 1 until history.value.size) {
                    // The y axis is inverted, so 0 dB sits at the bottom and 120 dB at the top; 60
                    // dB lands at half the height.
                    val startY = (1 - history.value[i - 1] / maxVal).toFloat() * size.height
                    val endY = (1 - history.value[i] / maxVal).toFloat() * size.height

                    drawLine(
                        color = ColorPalette.Primary,
                        start = Offset((i - 1) * barWidth, startY),
                        end = Offset(i * barWidth, endY),
                        strokeWidth = 2f
                    )
                }
            }
        } else {
            // This keeps the layout height unchanged before the first reading arrives.
            Spacer(modifier = Modifier.height(120.dp))
        }

        Spacer(modifier = Modifier.height(24.dp))

        Button(
            onClick = {
                if (isRecording.value) {
                    isRecording.value = false
                } else {
                    // If permission is already held, recording starts directly. Otherwise the
                    // system prompt is shown, and the launcher callback sets the flag.
                    when (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO)) {
                        PackageManager.PERMISSION_GRANTED -> {
                            isRecording.value = true
                        }
                        else -> {
                            permissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
                        }
                    }
                }
            }
        ) {
            Text(
                text = if (isRecording.value) "停止" else "开始测量",
                fontSize = 18.sp
            )
        }
    }
}
