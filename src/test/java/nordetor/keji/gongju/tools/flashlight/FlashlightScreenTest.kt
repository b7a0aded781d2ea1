/*
 * Tests the flashlight screen against Robolectric's CameraManager shadow, registering a camera
 * before content is set. With FLASH_INFO_AVAILABLE set, the buttons must switch torch mode on
 * camera 0 and update the status text. With default characteristics, the screen must report that
 * no flash was found.
 */
package nordetor.keji.gongju.tools.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FlashlightScreenTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Cameras added through this manager's shadow are the ones the screen can find, so they are
     * added before setContent.
     */
    private val cameraManager =
        ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CAMERA_SERVICE) as CameraManager

    @Test
    fun switchesTheTorchOnAndOff() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Without this key the camera counts as having no flash, as the second test shows.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", characteristics)
        rule.setContent { AppTheme(darkTheme = false) { FlashlightScreen() } }
        rule.onNodeWithText("打开").performClick()
        rule.onNodeWithText("手电筒已开启").assertExists()
        // The shadow records the torch mode per camera ID, so this reads what the screen set on
        // camera 0.
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        rule.onNodeWithText("关闭").performClick()
        rule.onNodeWithText("手电筒已关闭").assertExists()
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }

    @Test
    fun saysSoWhenNoCameraHasAFlash() {
        // Default characteristics leave FLASH_INFO_AVAILABLE unset.
        shadowOf(cameraManager).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics())
        rule.setContent { AppTheme(darkTheme = false) { FlashlightScreen() } }
        rule.onNodeWithText("未检测到闪光灯", substring = true).assertExists()
    }
}
