package nordetor.keji.gongju.ui.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import nordetor.keji.gongju.data.repository.AuthRepository

/**
 * The account screens' view model, created as AuthViewModel(AuthRepository(context)) by a factory
 * (the Hilt annotations on AuthViewModel are inert: no Hilt code generation runs here).
 */
@Composable
fun authViewModel(): AuthViewModel {
    val context = LocalContext.current.applicationContext
    return viewModel(factory = viewModelFactory { initializer { AuthViewModel(AuthRepository(context)) } })
}
