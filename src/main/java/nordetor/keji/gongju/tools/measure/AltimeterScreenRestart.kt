package nordetor.keji.gongju.tools.measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs AltimeterScreen when its recompose scope is restarted.
internal class AltimeterScreenRestart(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Sets the lowest change bit before re-running; the passed int is ignored.
        AltimeterScreen(composer, updateChangedFlags(changed or 0x1))
    }
}
