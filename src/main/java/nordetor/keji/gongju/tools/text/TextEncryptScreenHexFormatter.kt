/*
 * Formats one byte as two uppercase hex digits; a negative byte prints as unsigned, so -1 becomes
 * FF.
 */
package nordetor.keji.gongju.tools.text

object TextEncryptScreenHexFormatter : (Byte) -> CharSequence {
    override fun invoke(b: Byte) = "%02X".format(b)
}
