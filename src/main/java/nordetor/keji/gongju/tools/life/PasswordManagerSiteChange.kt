/*
 * Copies each site-field edit directly into the shared site state.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState

internal class PasswordManagerSiteChange(
    private val site: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        site.value = it
    }
}
