/*
 * Checks that RequestCameraPermission shows its content lambda only when the camera permission is
 * held, and otherwise shows a prompt with a grant button. The permission state is set on the
 * Robolectric application before show composes, so each test sees one fixed state.
 */
package nordetor.keji.gongju.ui.components

import android.Manifest
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestCameraPermissionTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The content is a marker text, and its presence tells whether the gate let the content
     * through.
     */
    private fun show() =
        rule.setContent { AppTheme(darkTheme = false) { RequestCameraPermission { Text("相机画面") } } }

    @Test
    fun withoutPermissionAsksForIt() {
        show()
        rule.onNodeWithText("请点击授权按钮以授予相机权限").assertExists()
        rule.onNodeWithText("授权").assertExists()
        rule.onNodeWithText("相机画面").assertDoesNotExist()
    }

    @Test
    fun grantedPermissionShowsTheContent() {
        // The grant happens before show, so the first composition already sees the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        show()
        rule.onNodeWithText("相机画面").assertExists()
        rule.onNodeWithText("授权").assertDoesNotExist()
    }
}
