/*
 * Zero-argument callback that overwrites the parent-2 state with the captured string g,
 * recomposing anything that reads it.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class GeneticsSetGene2Lambda(
    private val gene2Delegate: MutableState<String>,
    private val g: String
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        this.gene2Delegate.value = this.g
    }
}
