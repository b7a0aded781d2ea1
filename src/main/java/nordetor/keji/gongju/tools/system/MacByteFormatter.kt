package nordetor.keji.gongju.tools.system

/** 把 MAC 地址中的单个字节格式化为两位十六进制 */
internal object MacByteFormatter : (Byte) -> CharSequence {

    /**
     * Printed unsigned: -1 gives "FF", 10 gives "0A".
     */
    override fun invoke(byte: Byte): CharSequence {
        return String.format("%02X", byte)
    }

}
