/*
 * Reruns UrlEncodeScreen with the given composer, passing the stored changed flags through
 * updateChangedFlags with the lowest bit set.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class UrlEncodeScreenUpdate(private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UrlEncodeScreen(composer, updateChangedFlags(changed or 1))
    }
}
