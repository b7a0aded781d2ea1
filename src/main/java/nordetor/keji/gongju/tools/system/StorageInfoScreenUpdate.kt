/*
 * Re-invokes StorageInfoScreen with the stored changed mask. "or 1" sets its lowest bit before
 * updateChangedFlags, and the flags argument passed in goes unused.
 */
package nordetor.keji.gongju.tools.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * StorageInfoScreen 重组更新 lambda。
 * 使用 changed 位掩码调用自身进行重组。
 */
internal class StorageInfoScreenUpdate(
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        StorageInfoScreen(composer, updateChangedFlags(changed or 1))
    }
}
