/*
 * Lays out the input card as two editable fields: a tall multi-line box for the text to process
 * and a single-line key field. Each field shows its MutableState value and writes every edit
 * straight back through a small handler. The passed-in state objects are therefore the only
 * storage for both values. The first field's label changes with the encrypt/decrypt flag.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.AesInputCardContent(
    input: MutableState<String>,
    isEncrypt: MutableState<Boolean>,
    key: MutableState<String>,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        OutlinedTextField(
            value = input.value,
            onValueChange = remember { AesInputChangeLambda(input) },
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
            singleLine = false,
            label = { AesEncryptLabel(isEncrypt) },
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = key.value,
            onValueChange = remember { AesKeyChangeLambda(key) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text("密钥") },
        )
    }
}
