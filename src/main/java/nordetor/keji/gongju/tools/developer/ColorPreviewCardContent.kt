/*
 * Shows the current colour as a 120dp rounded swatch filled from the shared color state, with a
 * title above and the text held in the shared hexInput state below it. This card only reads both
 * states, so it redraws whenever another card writes either one.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 颜色预览卡片
 */
@Composable
internal fun ColumnScope.ColorPreviewCardContent(
    color: MutableState<Color>,
    hexInput: MutableState<String>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "颜色预览",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // Color swatch
        Box(
            modifier = Modifier
                .size(120.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(color.value)
                .border(2.dp, Color.LightGray, RoundedCornerShape(16.dp))
        )
        
        // The caption below comes from hexInput, not from color. While the typed text is not a
        // valid 6- or 8-digit hex, the swatch keeps the last parsed colour and the caption shows
        // the raw text in upper case, so "#ff80" appears as "#FF80".
        Spacer(modifier = Modifier.height(8.dp))
        
        // HEX display
        Text(
            hexInput.value.uppercase(),
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Bold
        )
    }
}
