// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nordetor.keji.gongju.tools.health

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts HeartRateScreen with the caller's change flags marked as forced
class HeartRateScreenRecomposer(
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The runtime's Int argument is ignored. The flags always come from the value captured at
     * construction.
     */
    override fun invoke(composer: Composer?, unused: Int) {
        HeartRateScreen(composer, updateChangedFlags(changed or 0x1))
    }
}
