/*
 * Restart callback that recomposes BmrScreen.BmrContent with its saved changed flags.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BmrScreenUpdate(private val changed: Int) : (Composer?, Int) -> Unit {
                override fun invoke(composer: Composer?, flags: Int) {
                    // The flags argument is ignored, and 1 is ORed into the saved value.
                    BmrScreen.BmrContent(composer, updateChangedFlags(changed or 1))
                }
            }
