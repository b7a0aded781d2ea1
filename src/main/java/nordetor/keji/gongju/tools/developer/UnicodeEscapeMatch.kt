/*
 * Shares one replacement lambda that turns a match's hex group into a character.
 */
package nordetor.keji.gongju.tools.developer

// 把匹配到的十六进制码点转换为对应字符。
internal class UnicodeEscapeMatch {
    companion object {
        /**
         * Example: group 1 "0041" parses to 65 and yields "A". Text in group 1 that is not hex
         * makes toInt throw.
         */
        val instance: (MatchResult) -> CharSequence = { mr ->
            val hex = mr.groupValues[1]
            hex.toInt(16).toChar().toString()
        }
    }
}
