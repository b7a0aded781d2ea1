/*
 * Runs the app's real QR scan screen with the camera and the ML Kit scanner replaced by shadows.
 * The instrumentedPackages entries let Robolectric shadow those library classes. qrPicture()
 * encodes text with ZXing into a 300 × 300 bitmap, and scan() hands that bitmap to the camera as a
 * frame, then waits for the UI to settle. The test checks that the first code is shown, that later
 * frames are ignored until 重新扫描, and that no frame is left open.
 */
package nordetor.keji.gongju.tools.life

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.camera.StandInCamera
import stubs.mlkit.ShadowBarcodeScanning

/** The camera and ML Kit's native scanner are the stand-ins under stubs/; the screen is the app's. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [
        StandInCamera.ShadowProviderCompanion::class, StandInCamera.ShadowProvider::class,
        StandInCamera.ShadowImageAnalysis::class, ShadowBarcodeScanning::class
    ],
    instrumentedPackages = [
        "androidx.camera.lifecycle.ProcessCameraProvider", "androidx.camera.core.ImageAnalysis",
        "com.google.mlkit.vision.barcode.BarcodeScanning"
    ]
)
class QrScanScreenTest {
    @get:Rule
    val rule = createComposeRule()

    private fun qrPicture(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // A set bit in the ZXing matrix becomes a black pixel and a clear bit a white one.
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    private fun scan(text: String) {
        // Frames are sent once the UI is idle, after the screen has set up its analyzer, and the
        // test fails if showFrame returns false.
        rule.runOnIdle { assertTrue(StandInCamera.showFrame(qrPicture(text))) }
        rule.waitForIdle()
    }

    @Test
    fun scansTheCodeInFrontOfTheCameraUntilRescan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Android starts ML Kit's init provider with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "nordetor.keji.gongju.mlkitinitprovider")
        rule.setContent { AppTheme(darkTheme = false) { QrScanScreen() } }

        scan("https://example.com")
        rule.onNodeWithText("扫描结果").assertExists()
        rule.onNodeWithText("https://example.com").assertExists()

        // With a result shown, further frames are dropped (and closed) until 重新扫描.
        scan("second")
        rule.onNodeWithText("https://example.com").assertExists()
        rule.onNodeWithText("重新扫描").performScrollTo().performClick()
        rule.onNode(hasText("扫描结果")).assertDoesNotExist()
        scan("second")
        rule.onNodeWithText("second").assertExists()
        // Zero open frames means every frame delivered was closed, including the one dropped while
        // a result was shown.
        assertEquals(0, StandInCamera.openFrames())
    }
}
