/*
 * Stores the new test text, compiles the current pattern and replaces the shared match list with
 * every matched substring in order. If the pattern fails to compile, the list holds one entry with
 * the exception message instead.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState

internal class RegexScreenMatchAction
(
    private val testString: MutableState<String>,
    private val pattern: MutableState<String>,
    private val matches: MutableState<List<String>>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        testString.value = text
                                try {
                                    val regex = Regex(pattern.value)
                                    matches.value =
                                        regex.findAll(testString.value)
                                            .map(RegexScreenTestRegex.INSTANCE)
                                            .toList()
                                } catch (e: Exception) {
                                    // The prefix contains the marker that the result card checks
                                    // to pick its error color.
                                    matches.value = listOf("正则表达式错误: ${e.message}")
                                }
    }
}
