package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.ui.auth.RegisterErrorEffect
import nordetor.keji.gongju.ui.auth.RegisterSuccessEffect
import nordetor.keji.gongju.ui.viewmodel.AuthViewModel
import nordetor.keji.gongju.ui.viewmodel.authViewModel

/** 个人设置: change the nickname, and the password (old, new, new again). Results show in the snackbar. */
@Composable
fun PersonalSettingsScreen(onBack: () -> Unit = {}, viewModel: AuthViewModel = authViewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val nickname = remember(uiState.value.user?.nickname) { mutableStateOf(uiState.value.user?.nickname.orEmpty()) }
    val oldPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    LaunchedEffect(uiState.value.error) { RegisterErrorEffect(uiState, snackbarHostState, viewModel)() }
    LaunchedEffect(uiState.value.successMessage) { RegisterSuccessEffect(uiState, snackbarHostState, viewModel) {}() }
    Scaffold(topBar = { AccountTopBar("个人设置", onBack) }, snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("修改昵称", fontWeight = FontWeight.Bold)
                    OutlinedTextField(nickname.value, { nickname.value = it }, Modifier.fillMaxWidth(), label = { Text("昵称") }, singleLine = true)
                    Button(onClick = { viewModel.updateNickname(nickname.value) }, enabled = !uiState.value.isLoading) { Text("保存昵称") }
                }
            }
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("修改密码", fontWeight = FontWeight.Bold)
                    for ((label, state) in listOf("旧密码" to oldPassword, "新密码" to newPassword, "确认新密码" to confirmPassword)) {
                        OutlinedTextField(
                            state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) },
                            visualTransformation = PasswordVisualTransformation(), singleLine = true
                        )
                    }
                    Button(
                        onClick = { viewModel.changePassword(oldPassword.value, newPassword.value, confirmPassword.value) },
                        enabled = !uiState.value.isLoading
                    ) { Text("确认修改") }
                }
            }
        }
    }
}

/** Top bar of the account pages: a back arrow and the page title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccountTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
        },
    )
}

/** The view model's error, if any, as a line of text in the error colour. */
@Composable
internal fun AccountErrorText(error: String?) {
    if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
}
