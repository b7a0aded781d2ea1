/*
 * Title-cases one word by changing only its first character, and only when that character is lower
 * case.
 */
package nordetor.keji.gongju.tools.text

import java.util.Locale

class TitleCaseWord : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence {
        // Empty words stay empty and the rest of the word keeps its case: "hELLO" becomes "HELLO".
        return word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
    }

    companion object {
        /**
         * Shared stateless instance used as the joinToString transform.
         */
        val INSTANCE = TitleCaseWord()
    }
}
