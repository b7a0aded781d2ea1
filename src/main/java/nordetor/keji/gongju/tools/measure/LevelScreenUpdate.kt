/*
 * Restart callback for LevelScreen: when Compose calls it, it recomposes LevelScreen with the
 * stored flags, low bit forced on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nordetor.keji.gongju.tools.measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * 水平仪工具页面的重组回调：以更新后的变更标记重新调用 LevelScreen
 */
internal class LevelScreenUpdate(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        LevelScreen(composer, updateChangedFlags(changed or 1))
    }
}
