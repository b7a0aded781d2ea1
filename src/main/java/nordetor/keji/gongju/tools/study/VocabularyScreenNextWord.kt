/*
 * Hides the definition, then advances to the next word, wrapping from the last index back to zero:
 * with three words, index 2 becomes (2+1)%3 = 0.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import unnamed.VocabularyWord

/**
 * 下一个单词按钮点击：隐藏释义并切换到下一个单词。
 */
internal class VocabularyScreenNextWord(
    private val words: List<VocabularyWord>,
    private val showDefinition: MutableState<Boolean>,
    private val currentWord: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        showDefinition.value = false
        // An empty words list makes the divisor zero and throws ArithmeticException.
        currentWord.intValue = (currentWord.intValue + 1) % (words.size)
    }
}
