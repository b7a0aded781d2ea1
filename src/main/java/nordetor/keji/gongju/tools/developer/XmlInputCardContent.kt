package nordetor.keji.gongju.tools.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class XmlInputCardContent internal constructor(
    val `$input`: MutableState<String>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(
        `$this$Card`: ColumnScope,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top)
        {
            OutlinedTextField(
                value = `$input`.value,
                onValueChange = XmlInputChangeLambda(`$input`),
                modifier = Modifier.fillMaxWidth().height(200.dp),
                placeholder = XmlFormatterScreenLambdas.inputPlaceholder)
        }//Column
    }
}
