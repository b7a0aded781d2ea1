/*
 * Recomposes RegexScreen with the given Composer, passing the stored changed flags with bit 0 set
 * through updateChangedFlags.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RegexScreenUpdate
(private val changed: Int) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p0: Composer?, p1: Int?) {
        RegexScreen(composer = p0, changed = updateChangedFlags(changed or 1))
                }
}
