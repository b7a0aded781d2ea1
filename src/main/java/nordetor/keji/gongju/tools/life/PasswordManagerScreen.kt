package nordetor.keji.gongju.tools.life

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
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
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONArray
import unnamed.ColorPalette

/** The AES key that seals the entries, or null before the first save; the Android Keystore holds it. */
private fun passwordKey(): SecretKey? =
    KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getKey("password_manager", null) as SecretKey?

private fun newPasswordKey(): SecretKey {
    val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
    generator.init(
        KeyGenParameterSpec.Builder("password_manager", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build()
    )
    return generator.generateKey()
}

/**
 * Entries are kept in SharedPreferences as a JSON array of [site, user, password] arrays, sealed
 * with AES-GCM under [passwordKey]: Base64 of the 12-byte IV followed by the ciphertext.
 */
private fun loadPasswords(prefs: SharedPreferences): List<Triple<String, String, String>> {
    val sealed = Base64.decode(prefs.getString("entries", null) ?: return emptyList(), Base64.NO_WRAP)
    // Entries restored from another device were sealed with a key that stays there; none opens them.
    val key = passwordKey() ?: return emptyList()
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, sealed, 0, 12))
    val array = JSONArray(String(cipher.doFinal(sealed, 12, sealed.size - 12), Charsets.UTF_8))
    return (0 until array.length()).map {
        val entry = array.getJSONArray(it)
        Triple(entry.getString(0), entry.getString(1), entry.getString(2))
    }
}

private fun savePasswords(prefs: SharedPreferences, entries: List<Triple<String, String, String>>) {
    val array = JSONArray()
    entries.forEach { array.put(JSONArray(listOf(it.first, it.second, it.third))) }
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, passwordKey() ?: newPasswordKey())
    val sealed = cipher.iv + cipher.doFinal(array.toString().toByteArray(Charsets.UTF_8))
    prefs.edit().putString("entries", Base64.encodeToString(sealed, Base64.NO_WRAP)).apply()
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
