package nordetor.keji.gongju.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.ui.viewmodel.AuthViewModel
import nordetor.keji.gongju.ui.viewmodel.authViewModel

/**
 * Login page: phone and password go to AuthViewModel.login; errors show in the snackbar, and
 * after "登录成功" the phone is handed to [onLoginSuccess].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(
    onLoginSuccess: (String) -> Unit = {},
    onRegisterClick: () -> Unit = {},
    onBack: () -> Unit = {},
    viewModel: AuthViewModel = authViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val phone = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    LaunchedEffect(uiState.value.error) { RegisterErrorEffect(uiState, snackbarHostState, viewModel)() }
    LaunchedEffect(uiState.value.successMessage) {
        if (uiState.value.successMessage == "登录成功") {
            viewModel.clearError()
            onLoginSuccess(phone.value)
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("账号登录") },
                navigationIcon = { IconButton(onClick = onBack, content = ButtonTextContents.backIcon) },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Box(
                modifier = Modifier.size(80.dp).clip(RoundedCornerShape(20.dp)).background(MaterialTheme.colorScheme.primary),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Default.Person, contentDescription = null, modifier = Modifier.size(40.dp), tint = Color.White)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text("欢迎回来", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
            Text("使用手机号登录", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(32.dp))
            OutlinedTextField(
                value = phone.value,
                onValueChange = { PhoneFieldChange(phone)(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { ButtonTextContents.phoneLabel() },
                leadingIcon = { ButtonTextContents.phoneLeadingIcon() },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
            )
            Spacer(modifier = Modifier.height(12.dp))
            OutlinedTextField(
                value = password.value,
                onValueChange = { PasswordFieldChange(password)(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { ButtonTextContents.passwordLabel() },
                leadingIcon = { ButtonTextContents.passwordLeadingIcon() },
                trailingIcon = { PasswordVisibilityToggle(passwordVisible)() },
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
            )
            Spacer(modifier = Modifier.height(24.dp))
            Button(
                onClick = { viewModel.login(phone.value, password.value) },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = !uiState.value.isLoading,
                shape = RoundedCornerShape(12.dp),
            ) {
                Text(if (uiState.value.isLoading) "登录中..." else "登录")
            }
            Spacer(modifier = Modifier.height(16.dp))
            TextButton(onClick = onRegisterClick) { Text("没有账号？去注册") }
        }
    }
}
