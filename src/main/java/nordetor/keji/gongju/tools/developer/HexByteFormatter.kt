package nordetor.keji.gongju.tools.developer

// Formats a single byte as two lowercase hex digits.
internal object HexByteFormatter : (Byte) -> String {
    override fun invoke(byte: Byte): String {
        // %02x keeps leading zeros, so 10 prints as 0a and -1 as ff.
        return String.format("%02x", byte)
    }
}
