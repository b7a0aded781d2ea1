/*
 * Shows a centred placeholder for a tool: a construction icon, the tool's name and the coming-soon
 * text from the string resources.
 */
package nordetor.keji.gongju.tools.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Construction
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.R

/** The body of a tool that ToolData lists but that has no screen of its own yet. */
@Composable
fun DefaultToolScreen(toolId: String, name: String) {
    // spacedBy with CenterVertically puts 12 dp between the three children and centres them as one
    // block inside the padded area.
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null because the icon is decorative and the name below already
        // says which tool this is.
        Icon(Icons.Outlined.Construction, contentDescription = null, Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.primary)
        Text(name, style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.coming_soon), style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
