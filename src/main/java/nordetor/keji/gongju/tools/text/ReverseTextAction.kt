/*
 * Writes the input reversed character by character into result, e.g. "abc" becomes "cba".
 */
package nordetor.keji.gongju.tools.text

class ReverseTextAction(private val input: androidx.compose.runtime.MutableState<String>, private val result: androidx.compose.runtime.MutableState<String>) : Function0<Unit> {
  override fun invoke() {
    result.value = input.value.reversed()
  }
}
