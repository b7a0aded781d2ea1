/*
 * Wraps the navigation host in a full-size Surface painted with the current theme's background
 * color, the layer between theme and navigation.
 */
package nordetor.keji.gongju

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object MainSurfaceContent {
    val instance: @Composable () -> Unit = @Composable {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background, content = MainNavHostContent.instance)
    }
}
