package unnamed

/** One card of the vocabulary screen. */
data class VocabularyWord(
    val word: String,
    val pronunciation: String,
    val definition: String,
    val example: String
)
