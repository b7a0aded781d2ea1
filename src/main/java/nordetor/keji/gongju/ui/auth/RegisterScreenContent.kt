/*
 * Lays out the register form as one vertical column: a badge icon, a title and subtitle, the
 * phone, password and confirm-password fields, the register button and a login link. All input
 * state lives in MutableState objects passed in by the caller. Each callback wraps one small
 * single-purpose class around the matching state, so typing, visibility toggles and registration
 * all act on that shared state. The button reads uiState to disable itself and to choose its label
 * while a request is loading.
 */
package nordetor.keji.gongju.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import unnamed.AuthUiState

/**
 * Holds no state of its own; every value it reads or writes belongs to the caller. The caller must
 * keep these states alive across recompositions, for example with remember, or typed text is lost.
 */
class RegisterScreenContent(
    private val onLoginClick: () -> Unit,
    private val phone: MutableState<String>,
    private val password: MutableState<String>,
    private val passwordVisible: MutableState<Boolean>,
    private val confirmPassword: MutableState<String>,
    private val confirmPasswordVisible: MutableState<Boolean>,
    private val uiState: State<AuthUiState>,
    private val viewModel: AuthViewModel,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Modifiers apply in order: fill the screen, inset by the caller's padding, then add 24 dp
        // on the left and right.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // An 80 dp square is clipped to 20 dp rounded corners before the background is drawn.
            // The clip must come before background so the primary fill follows the rounded shape.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(MaterialTheme.colorScheme.primary),
                contentAlignment = Alignment.Center
            ) {
                // The icon is decorative only, so contentDescription is null and screen readers
                // skip it.
                Icon(
                    Icons.Default.PersonAdd,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = Color.White
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            Text("创建账号", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
            Text("注册后即可使用会员功能", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)

            Spacer(modifier = Modifier.height(32.dp))

            // The phone field shows the phone keyboard but accepts any text, because the change
            // handler stores input unchanged.
            OutlinedTextField(
                value = phone.value,
                onValueChange = { PhoneFieldChange(phone)(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { ButtonTextContents.phoneLabel() },
                leadingIcon = { ButtonTextContents.phoneLeadingIcon() },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = MaterialTheme.colorScheme.outline
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The password field stays masked unless passwordVisible is true. The trailing toggle
            // flips that same flag, so the masking and the icon change together.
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
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = MaterialTheme.colorScheme.outline
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Same setup as the password field but with its own visibility flag, so each field can
            // be revealed on its own.
            OutlinedTextField(
                value = confirmPassword.value,
                onValueChange = { ConfirmPasswordFieldChange(confirmPassword)(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { ButtonTextContents.confirmPasswordLabel() },
                leadingIcon = { ButtonTextContents.confirmPasswordLeadingIcon() },
                trailingIcon = { ConfirmPasswordVisibilityToggle(confirmPasswordVisible)() },
                visualTransformation = if (confirmPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = MaterialTheme.colorScheme.outline
                )
            )

            Spacer(modifier = Modifier.height(24.dp))

            Button(
                onClick = RegisterClick(viewModel, phone, password, confirmPassword)::invoke,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                enabled = !uiState.value.isLoading,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
            ) {
                // with() brings the content object into scope so its RowScope extension invoke can
                // run inside the button's row.
                with(RegisterButtonContent(uiState)) { invoke() }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Tapping the login link only calls the caller's onLoginClick; no form state is
            // cleared here.
            TextButton(onClick = onLoginClick, content = ButtonTextContents.loginText)
        }
    }
}
