/*
 * A shared do-nothing callback, usable wherever a () -> Unit is required.
 */
package nordetor.keji.gongju.ui.home

import kotlin.jvm.functions.Function0

/** 空操作回调。 */
internal object ProfileScreenNoOp : Function0<Unit> {
    override fun invoke() {}
}
