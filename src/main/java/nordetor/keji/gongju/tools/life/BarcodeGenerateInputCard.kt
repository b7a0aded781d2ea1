/*
 * Builds the input card's content as a padded Column: the format dropdown, the content field, a
 * random-fill button and a full-width generate button. All controls share the same MutableState
 * objects. Picking a format writes selectedFormat, closes the menu and regenerates text. The
 * random button regenerates text without changing the format. The generate button reads text and
 * selectedFormat and writes barcodeBitmap. The context is only passed on to the generate callback
 * for its error Toast.
 */
package nordetor.keji.gongju.tools.life

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * 条形码生成 - 输入设置区域构建器工厂
 *
 * 创建输入卡片 Column @Composable，包含：
 *   - 条形码格式选择下拉框
 *   - 条形码内容输入框
 *   - 随机填充文本按钮
 *   - 生成主按钮（铺满宽度）
 *
 * @param context Android 上下文，传递给生成按钮用于 Toast 错误提示
 * @param formats 格式列表，每项为 key(格式键) to label(显示名)
 * @param selectedFormat 当前选中格式（MutableState），下拉选择时更新
 * @param expanded 下拉菜单展开状态（MutableState）
 * @param text 条形码内容文本（MutableState）
 * @param barcodeBitmap 生成的条形码位图输出状态（MutableState）
 * @return 用于 ColumnScope content 的 @Composable ColumnScope.() -> Unit 值
 */
@OptIn(ExperimentalMaterial3Api::class)
fun barcodeInputCard(
    context: Context,
    formats: List<Pair<String, String>>,
    selectedFormat: MutableState<String>,
    expanded: MutableState<Boolean>,
    text: MutableState<String>,
    barcodeBitmap: MutableState<Bitmap?>
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        // 格式选择下拉框
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = barcodeExpandToggle(expanded),
            content = barcodeDropdownBox(formats, selectedFormat, expanded, text)
        )

        // The field below edits the same text state that a format selection overwrites, so
        // choosing a format replaces anything the user typed.
        Spacer(Modifier.height(8.dp))

        // 内容输入框
        OutlinedTextField(
            value = text.value,
            onValueChange = barcodeTextChange(text),
            modifier = Modifier.fillMaxWidth(),
            label = barcodeTextFieldLabel,
            singleLine = true
        )

        // Random fill only rewrites text; an existing barcodeBitmap stays as it was until generate
        // is pressed again.
        Spacer(Modifier.height(8.dp))

        // 随机填充按钮
        TextButton(
            onClick = barcodeRandomClick(selectedFormat, text),
            content = barcodeRandomButtonContent
        )

        // The generate button is never disabled here; barcodeGenerateClick itself does nothing
        // when text is blank.
        Spacer(Modifier.height(8.dp))

        // 生成按钮（铺满宽度）
        Button(
            onClick = barcodeGenerateClick(context, text, selectedFormat, barcodeBitmap),
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary),
            content = barcodeGenerateButtonContent
        )
    }
}
