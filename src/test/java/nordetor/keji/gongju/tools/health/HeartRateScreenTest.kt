/*
 * Tests the heart-rate screen with the shared heartRateCamera swapped for a FingerPulseCamera set
 * to 72 bpm before content is set. The camera is put back to CameraXHeartRateCamera after each
 * test. The tests cover permission granted up front, and permission requested on tap and then
 * refused or allowed. Refusal and approval are simulated by answering the activity's request the
 * way the system dialog would.
 */
package nordetor.keji.gongju.tools.health

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.camera.FingerPulseCamera

@RunWith(RobolectricTestRunner::class)
class HeartRateScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val camera = FingerPulseCamera(bpm = 72)

    @Before
    fun useFingerCamera() {
        // Set before setContent, so this camera is in place from the screen's first composition.
        heartRateCamera = camera
        rule.setContent { AppTheme(darkTheme = false) { HeartRateScreen() } }
    }

    @After
    fun restoreCamera() {
        // heartRateCamera is shared state, so it is restored to keep other tests on the default
        // camera.
        heartRateCamera = CameraXHeartRateCamera
    }

    @Test
    fun measuresThePulseFromTheCameraFramesUntilStopped() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
        rule.onNodeWithText("开始测量").performClick()
        // 72 is the bpm given to FingerPulseCamera.
        rule.onNodeWithText("72").assertExists()
        rule.onNodeWithText("正常").assertExists()
        rule.onNodeWithText("停止测量").performClick()
        rule.onNodeWithText("测量已停止").assertExists()
        // Stopping must also stop the camera.
        assertFalse(camera.running)
    }

    @Test
    fun aRefusedCameraLeavesTheMeasurementOff() {
        rule.onNodeWithText("开始测量").performClick()
        // Without permission, the tap asks for the camera. Denying it leaves the start button
        // showing and the reading at --.
        answerCameraRequest(PackageManager.PERMISSION_DENIED)
        rule.onNodeWithText("开始测量").assertExists()
        rule.onNodeWithText("--").assertExists()
    }

    @Test
    fun anAllowedCameraStartsTheMeasurement() {
        rule.onNodeWithText("开始测量").performClick()
        answerCameraRequest(PackageManager.PERMISSION_GRANTED)
        rule.onNodeWithText("停止测量").assertExists()
        rule.onNodeWithText("72").assertExists()
    }

    /** Answers the one permission request the tap made, as the system's dialog would. */
    private fun answerCameraRequest(result: Int) {
        val request = shadowOf(rule.activity).lastRequestedPermission
        // Fails unless the tap asked for exactly one permission, the camera.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        // The result is delivered on the UI thread, where the activity handles it.
        rule.runOnUiThread {
            rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        }
    }
}
