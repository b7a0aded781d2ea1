/*
 * Reverses space-separated words into result: "a b c" becomes "c b a". Runs of spaces survive as
 * empty pieces.
 */
package nordetor.keji.gongju.tools.text

class ReverseWordsAction(private val input: androidx.compose.runtime.MutableState<String>, private val result: androidx.compose.runtime.MutableState<String>) : Function0<Unit> {
  override fun invoke() {
    result.value = input.value.split( " ").reversed().joinToString( " ")
  }
}
