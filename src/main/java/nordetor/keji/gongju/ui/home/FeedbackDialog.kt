package nordetor.keji.gongju.ui.home

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** The 意见反馈 dialog: type chips, content and contact; 发送 hands (content, contact, type) to [onSubmit]. */
@Composable
fun FeedbackDialog(onDismiss: () -> Unit, onSubmit: (String, String, String) -> Unit) {
    val selectedType = remember { mutableStateOf("suggestion") }
    val content = remember { mutableStateOf("") }
    val contact = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("意见反馈") },
        text = { FeedbackDialogBody(selectedType, content, contact)() },
        confirmButton = { FeedbackSubmitButton(onSubmit, content, contact, selectedType)() },
        dismissButton = { FeedbackCancelButton(onDismiss)() },
    )
}
