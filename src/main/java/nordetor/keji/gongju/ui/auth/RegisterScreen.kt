package nordetor.keji.gongju.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import nordetor.keji.gongju.ui.viewmodel.AuthViewModel
import nordetor.keji.gongju.ui.viewmodel.authViewModel

/**
 * Registration page: the form of RegisterScreenContent under RegisterTopBar, its messages in
 * RegisterSnackbarHost. After "注册成功，请登录" it hands the phone to [onRegisterSuccess].
 */
@Composable
fun RegisterScreen(
    onRegisterSuccess: (String) -> Unit = {},
    onLoginClick: () -> Unit = {},
    onBack: () -> Unit = {},
    viewModel: AuthViewModel = authViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val phone = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val confirmPassword = remember { mutableStateOf("") }
    val confirmPasswordVisible = remember { mutableStateOf(false) }
    LaunchedEffect(uiState.value.error) { RegisterErrorEffect(uiState, snackbarHostState, viewModel)() }
    LaunchedEffect(uiState.value.successMessage) {
        RegisterSuccessEffect(uiState, snackbarHostState, viewModel) { onRegisterSuccess(phone.value) }()
    }
    Scaffold(
        topBar = { RegisterTopBar(onBack)() },
        snackbarHost = { RegisterSnackbarHost(snackbarHostState)() },
    ) { padding ->
        RegisterScreenContent(
            onLoginClick, phone, password, passwordVisible, confirmPassword, confirmPasswordVisible, uiState, viewModel
        )(padding)
    }
}

/** Labels and icons of the account forms (login and register). */
object ButtonTextContents {
    @Composable
    fun phoneLabel() = Text("手机号")

    @Composable
    fun phoneLeadingIcon() = Icon(Icons.Default.Phone, contentDescription = null)

    @Composable
    fun passwordLabel() = Text("密码")

    @Composable
    fun passwordLeadingIcon() = Icon(Icons.Default.Lock, contentDescription = null)

    @Composable
    fun confirmPasswordLabel() = Text("确认密码")

    @Composable
    fun confirmPasswordLeadingIcon() = Icon(Icons.Default.Lock, contentDescription = null)

    val loginText: @Composable RowScope.() -> Unit = { Text("已有账号？去登录") }

    val topBarTitle: @Composable () -> Unit = { Text("注册账号") }

    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
}
