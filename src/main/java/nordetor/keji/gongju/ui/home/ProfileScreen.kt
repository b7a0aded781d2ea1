package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.ui.auth.RegisterErrorEffect
import nordetor.keji.gongju.ui.auth.RegisterSuccessEffect
import nordetor.keji.gongju.ui.viewmodel.AuthViewModel
import nordetor.keji.gongju.ui.viewmodel.authViewModel
import unnamed.AuthUiState
import unnamed.ThemeState

/**
 * The "我的" page: the user (or a login prompt), the settings, feedback and logout cards, and the
 * theme and feedback dialogs. Entering it restores the session and counts unread replies.
 */
@Composable
fun ProfileScreen(
    onLoginClick: () -> Unit = {},
    onRegisterClick: () -> Unit = {},
    onToolClick: (String) -> Unit = {},
    onMemberClick: () -> Unit = {},
    onFeedbackHistoryClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    onMyToolsClick: (Int) -> Unit = {},
    viewModel: AuthViewModel = authViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    val showThemeDialog = remember { mutableStateOf(false) }
    val showFeedbackDialog = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(Unit, block = RestoreSessionEffect(viewModel))
    LaunchedEffect(uiState.value.error) { RegisterErrorEffect(uiState, snackbarHostState, viewModel)() }
    LaunchedEffect(uiState.value.successMessage) { RegisterSuccessEffect(uiState, snackbarHostState, viewModel) {}() }
    val loggedIn = uiState.value.isLoggedIn
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            ProfileHeader(uiState.value, onLoginClick, onRegisterClick)
            Card(modifier = Modifier.fillMaxWidth()) {
                ProfileScreenSettingsCardContent(uiState, onMemberClick, onLoginClick, onSettingsClick, showThemeDialog)(this)
            }
            Card(modifier = Modifier.fillMaxWidth()) {
                val unread = uiState.value.unreadCount
                SettingsItem(
                    Icons.Default.History,
                    "我的反馈",
                    if (unread > 0) "${unread}条新回复" else "查看反馈与回复",
                    { if (uiState.value.isLoggedIn) onFeedbackHistoryClick() else onLoginClick() },
                )
                ProfileScreenFeedbackCardContent(showFeedbackDialog)(this)
            }
            if (loggedIn) {
                Card(modifier = Modifier.fillMaxWidth()) { ProfileScreenLogoutCardContent(viewModel)(this) }
            }
        }
    }
    if (showThemeDialog.value) {
        ThemeModeDialogContent(ThemeState.themeMode.value, ThemeModeSelectAction(showThemeDialog), ThemeDialogDismissAction(showThemeDialog))()
    }
    if (showFeedbackDialog.value) {
        FeedbackDialog(onDismiss = FeedbackDialogDismissAction(showFeedbackDialog), onSubmit = SubmitFeedbackAndClose(viewModel, showFeedbackDialog))
    }
}

/** The user's name, phone and membership, or, logged out, the login and register buttons. */
@Composable
private fun ProfileHeader(state: AuthUiState, onLoginClick: () -> Unit, onRegisterClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(64.dp).background(MaterialTheme.colorScheme.primary, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Default.Person, contentDescription = null, tint = Color.White, modifier = Modifier.size(36.dp))
            }
            val user = state.user
            Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
                if (state.isLoggedIn && user != null) {
                    Text(user.nickname.ifBlank { user.phone }, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                    Text(user.phone, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text(if (user.memberType > 0) "会员用户" else "普通用户", color = MaterialTheme.colorScheme.primary)
                } else {
                    Text("未登录", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                    Text("登录后使用会员与反馈功能", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = onLoginClick) { Text("登录") }
                        OutlinedButton(onClick = onRegisterClick) { Text("注册") }
                    }
                }
            }
        }
    }
}

/** One row of the profile cards: icon, title, optional subtitle; the whole row takes the click. */
@Composable
fun SettingsItem(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = contentColor)
        Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
            Text(title, color = contentColor, style = MaterialTheme.typography.bodyLarge)
            if (subtitle.isNotEmpty()) {
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
