/*
 * Renders a centered row with an encode button, a swap control and a decode button, all working on
 * the shared isEncode, input and output states. The two outer buttons only set the mode, while the
 * swap control also exchanges the texts, so the last result becomes the next input. For example,
 * encoding "hi" leaves output "aGk="; swapping makes input "aGk=", output "hi" and the mode
 * decode, so converting again gives back "hi". Writes to these MutableState objects recompose
 * every composable that reads them.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * Keeps no state of its own, so the three MutableState instances must be the same objects handed
 * to ConvertAction and the card contents for the screen to stay in sync.
 */
internal class ConversionCardContent(
    private val isEncode: MutableState<Boolean>,
    private val input: MutableState<String>,
    private val output: MutableState<String>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            
            // Uses ColorPalette.Primary with white text only while isEncode is true, and
            // surfaceVariant colors otherwise, so exactly one of the two buttons looks selected at
            // a time.
            Button(
                onClick = { isEncode.value = true },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isEncode.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant
                )
            ) {
                Text("编码", color = if (isEncode.value) Color.White else MaterialTheme.colorScheme.onSurfaceVariant)
            }
            
            // Flips the direction and exchanges input and output
            IconButton(
                onClick = {
                    isEncode.value = !isEncode.value
                    val temp = input.value
                    input.value = output.value
                    output.value = temp
                },
                content = { Icon(Icons.Filled.SwapHoriz, contentDescription = "切换") }
            )
            
            // Mirrors the first button with the condition negated; clicking it while already in
            // decode mode writes false again and leaves the state unchanged.
            Button(
                onClick = { isEncode.value = false },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (!isEncode.value) ColorPalette.Primary else MaterialTheme.colorScheme.surfaceVariant
                )
            ) {
                Text("解码", color = if (!isEncode.value) Color.White else MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
