package nordetor.keji.gongju.tools.system

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * ScreenAlwaysOnCardContent 中 Switch 的 onCheckedChange 回调。
 * 捕获 State<Boolean> 引用，切换常亮开关状态。
 */
internal class ScreenAlwaysOnSwitchChanged(
    private val isOn: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    /**
     * The Switch is controlled and shows isOn.value, so without this write it would not move.
     */
    override fun invoke(b: Boolean) {
        isOn.value = b
    }
}
