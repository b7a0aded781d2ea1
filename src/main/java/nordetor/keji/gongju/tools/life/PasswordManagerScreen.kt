package nordetor.keji.gongju.tools.life

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import unnamed.ColorPalette

/** Entries are kept in SharedPreferences as a JSON array of [site, user, password] arrays. */
private fun loadPasswords(prefs: SharedPreferences): List<Triple<String, String, String>> {
    val array = JSONArray(prefs.getString("entries", "[]"))
    return (0 until array.length()).map {
        val entry = array.getJSONArray(it)
        Triple(entry.getString(0), entry.getString(1), entry.getString(2))
    }
}

private fun savePasswords(prefs: SharedPreferences, entries: List<Triple<String, String, String>>) {
    val array = JSONArray()
    entries.forEach { array.put(JSONArray(listOf(it.first, it.second, it.third))) }
    prefs.edit().putString("entries", array.toString()).apply()
}

@Composable
fun PasswordManagerScreen() {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("password_manager", Context.MODE_PRIVATE) }
    val passwords = remember { mutableStateOf(loadPasswords(prefs)) }
    val showAddDialog = remember { mutableStateOf(false) }
    val site = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }

    // Every change of the list is written back, so the entries are there on the next start.
    LaunchedEffect(passwords.value) { savePasswords(prefs, passwords.value) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Button(
            onClick = remember { PasswordManagerOpenAddDialogAction(showAddDialog) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
        ) { Text("添加密码") }
        if (passwords.value.isEmpty()) {
            Text("暂无保存的密码", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        passwords.value.forEach { (entrySite, entryUser, entryPwd) ->
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
                PasswordManagerCardContent(entrySite, entryUser, entryPwd, context)(this)
            }
        }
    }

    if (showAddDialog.value) {
        AlertDialog(
            onDismissRequest = remember { PasswordManagerDismissAction(showAddDialog) },
            confirmButton = { PasswordManagerConfirmButton(site, password, passwords, username, showAddDialog)() },
            dismissButton = { PasswordManagerCancelButton(showAddDialog)() },
            title = { Text("添加密码") },
            text = { PasswordManagerFieldsContent(site, username, password)() }
        )
    }
}
