/*
 * Restart callback that runs CaseConvertScreen again with the stored changed flags when Compose
 * recomposes that scope.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CaseConvertRecompose(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set on the stored flags before they are passed on; the force argument is not
        // used.
        CaseConvertScreen(composer, updateChangedFlags(changed or 1))
    }
}
