/*
 * Builds the register screen's top app bar. The title content comes from ButtonTextContents, and
 * the navigation slot holds a back button that calls onBackClick. The bar uses the theme's surface
 * color. TopAppBar is an experimental Material3 API, which is why the opt-in is needed.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

class RegisterTopBar(
    private val onBackClick: () -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        TopAppBar(
            title = ButtonTextContents.topBarTitle,
            navigationIcon = { RegisterTopBarNavIcon(onBackClick)() },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        )
    }
}
