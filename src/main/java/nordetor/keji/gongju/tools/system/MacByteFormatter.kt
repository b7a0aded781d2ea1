package nordetor.keji.gongju.tools.system

import kotlin.jvm.internal.Lambda
import unnamed.Function1

/** 把 MAC 地址中的单个字节格式化为两位十六进制 */
internal object MacByteFormatter : Lambda<Any?>(1), Function1 {

    /**
     * Input is narrowed to a byte and printed unsigned: -1 gives "FF", 10 gives "0A".
     */
    override fun invoke(p0: Any?): Any? {
        return String.format("%02X", (p0 as Number).toByte())
    }

}
