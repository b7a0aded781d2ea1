/*
 * Draws the screen's two editable fields, a tall multi-line text input and a single key field, in
 * a padded column. Each field shows the value of a MutableState that the caller passes in, and
 * writes every edit back through a setter object. The encrypt and decrypt actions hold the same
 * state objects, so they read whatever the user typed last.
 */
package nordetor.keji.gongju.tools.text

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
internal fun ColumnScope.TextEncryptScreenInputFields(
    input: MutableState<String>,
    key: MutableState<String>
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        // remember keeps one setter instance across recompositions. That setter holds the state
        // object from the first composition, so if a different state is passed in later, edits
        // still go to the first one.
        OutlinedTextField(value = input.value, onValueChange = remember { TextEncryptScreenInputSetter(input) }, label = { Text("输入文本") }, modifier = Modifier.fillMaxWidth().height(120.dp))
        Spacer(Modifier.height(8.dp))
        // Like the input field, this setter is remembered without keys and stays bound to the key
        // state object it first received.
        OutlinedTextField(value = key.value, onValueChange = remember { TextEncryptScreenKeySetter(key) }, label = { Text("密钥") }, modifier = Modifier.fillMaxWidth())
    }
}
