/*
 * Recomposition restart callback: calls XmlFormatterScreen again with the saved changed flags and
 * their lowest bit forced on, ignoring the flags it receives.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class XmlFormatterScreenRecompose internal constructor(
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changedFlags: Int) = XmlFormatterScreen(composer, updateChangedFlags(changed or 1))
}
