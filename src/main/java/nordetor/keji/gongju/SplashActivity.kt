/*
 * Shows a full-bleed splash image, then after a fixed delay opens MainActivity and finishes itself
 * so Back does not return here.
 */
package nordetor.keji.gongju

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

@SuppressLint("CustomSplashScreen")
class SplashActivity : ComponentActivity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window draw past system bar limits, so the image covers the whole screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContent(content = SplashScreenContent.instance)
        // A 2000 ms delay on the main looper; if the activity is destroyed at 1500 ms, onDestroy
        // removes this callback and MainActivity is never launched.
        handler.postDelayed({
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }, 2000)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
