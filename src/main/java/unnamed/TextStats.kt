package unnamed

/** The counts the word counter shows for one text. */
data class TextStats(
    val totalChars: Int,
    val charsWithoutSpaces: Int,
    val words: Int,
    val sentences: Int,
    val paragraphs: Int,
    val lines: Int,
    val chineseChars: Int,
    val englishChars: Int,
    val digits: Int,
) {
    companion object {
        /** Counts [text]: words are runs between whitespace, sentences end at . ! ? 。！？, paragraphs are split by blank lines. */
        fun of(text: String): TextStats = TextStats(
            totalChars = text.length,
            charsWithoutSpaces = text.count { !it.isWhitespace() },
            words = text.split(Regex("\\s+")).count { it.isNotEmpty() },
            sentences = text.split(Regex("[.!?。！？]+")).count { it.isNotBlank() },
            paragraphs = text.split(Regex("\\n\\s*\\n")).count { it.isNotBlank() },
            lines = if (text.isEmpty()) 0 else text.lines().size,
            chineseChars = text.count { it.code in 0x4E00..0x9FFF },
            englishChars = text.count { it in 'a'..'z' || it in 'A'..'Z' },
            digits = text.count { it in '0'..'9' },
        )
    }
}
