/*
 * Function of (Composer, Int) that re-runs DistanceMeasureScreen with the stored changed flags,
 * lowest bit set, ignoring its own Int.
 */
package nordetor.keji.gongju.tools.measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * 重组时重新调用 DistanceMeasureScreen。
 */
internal class DistanceMeasureScreenUpdate(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        DistanceMeasureScreen(composer, updateChangedFlags(changed or 1))
    }
}
