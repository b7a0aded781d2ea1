/*
 * Composable column content for the input card: a tall editable field for the source text and a
 * single-line key field, each writing every keystroke straight back into its MutableState. The
 * states arrive through the constructor, so when the same instances go to DesEncryptClick or
 * DesDecryptClick, whatever is typed here is what desCrypt receives. The mode flag those handlers
 * set chooses the input field's label.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 输入卡片的列内容：输入框与密钥框 */
class DesInputColumnContent(
    private val input: MutableState<String>,
    private val isEncrypt: MutableState<Boolean>,
    private val key: MutableState<String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            OutlinedTextField(
                value = input.value,
                onValueChange = { s -> input.value = s },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                label = { Text(if (isEncrypt.value) "输入明文" else "输入密文") }
            )
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = key.value,
                onValueChange = { newValue -> key.value = newValue },
                label = { Text("密钥") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
        }
    }
}
