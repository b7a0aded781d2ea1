/*
 * Removes the option at its captured index, but only while more than two remain, so removal stops
 * once two are left.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class RemoveOptionAction(
    private val options: SnapshotStateList<String>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        if (options.size > 2) {
            options.removeAt(index)
        }
    }
}
