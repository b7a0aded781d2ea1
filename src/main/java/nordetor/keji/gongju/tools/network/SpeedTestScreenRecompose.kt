/*
 * Lets the composer call SpeedTestScreen again, forwarding the stored changed flags with bit 0x1
 * set, passed through updateChangedFlags.
 */
package nordetor.keji.gongju.tools.network

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SpeedTestScreenRecompose(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        SpeedTestScreen(
            composer,
            updateChangedFlags(changed or 0x1)
        )
    }
}
