package nordetor.keji.gongju.tools.developer

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ColorPalette

@RunWith(RobolectricTestRunner::class)
class ColorScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun converterShowsValuesOfTypedHexCopiesThemAndKeepsTheLastValidColour() {
        rule.setContent { AppTheme(darkTheme = false) { ColorConverterScreen() } }
        rule.onNode(hasSetTextAction()).performTextReplacement("#FF8000")
        rule.onNodeWithText("rgb(255, 128, 0)").assertExists()
        rule.onNodeWithText("hsl(30, 100%, 50%)").assertExists()
        rule.onNodeWithText("100%").assertExists()
        rule.onNodeWithContentDescription("复制HEX").tap()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        assertEquals("#FF8000", clipboard.primaryClip!!.getItemAt(0).text)
        rule.onNode(hasSetTextAction()).performTextReplacement("#GG0000")
        rule.onAllNodesWithText("#GG0000").assertCountEquals(2)
        rule.onNodeWithText("rgb(255, 128, 0)").assertExists()
    }

    @Test
    fun pickerSlidersSetTheColour() {
        rule.setContent { AppTheme(darkTheme = false) { ColorPickerScreen() } }
        rule.onNodeWithText("rgb(33, 150, 243)").assertExists()
        rule.onNodeWithContentDescription("R").performSemanticsAction(SemanticsActions.SetProgress) { it(255f) }
        rule.onNodeWithText("R: 255").assertExists()
        rule.onNodeWithText("rgb(255, 150, 243)").assertExists()
        rule.onNodeWithText("#FF96F3").assertExists()
    }

    @Test
    fun qrCodeWithColoursAndLogoIsShownAndScansBackToTheText() {
        rule.setContent { AppTheme(darkTheme = false) { QrBeautifyScreen() } }
        rule.onNodeWithText("生成二维码").tap()
        assertEquals("请输入二维码内容", ShadowToast.getTextOfLatestToast())
        rule.onAllNodesWithContentDescription("二维码").assertCountEquals(0)

        rule.onNodeWithText("二维码内容").performTextInput("https://example.com")
        rule.onNodeWithText("Logo 文字（可选）").performTextInput("N")
        rule.onNodeWithContentDescription("前景色2").tap()
        rule.onNodeWithContentDescription("背景色2").tap()
        rule.onNodeWithText("生成二维码").tap()
        rule.onNodeWithContentDescription("二维码").performScrollTo().assertExists()

        // The code the screen draws, in the chosen colours, reads back as the text.
        val bitmap = mutableStateOf<Bitmap?>(null)
        generateBeautifiedQr(ApplicationProvider.getApplicationContext(), mutableStateOf("https://example.com"),
            mutableStateOf("N"), mutableStateOf(ColorPalette.Primary), mutableStateOf(Color(0xFFFFF8E1)), bitmap)
        val qr = bitmap.value!!
        val argb = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        assertEquals(setOf(ColorPalette.Primary.toArgb(), Color(0xFFFFF8E1).toArgb()), argb.toSet())
        val source = RGBLuminanceSource(qr.width, qr.height, argb)
        assertEquals("https://example.com", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }
}
