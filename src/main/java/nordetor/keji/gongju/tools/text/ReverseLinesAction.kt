/*
 * Reverses the order of the input's lines into result, e.g. "a\nb\nc" becomes "c\nb\na".
 */
package nordetor.keji.gongju.tools.text

class ReverseLinesAction(private val input: androidx.compose.runtime.MutableState<String>, private val result: androidx.compose.runtime.MutableState<String>) : Function0<Unit> {
  override fun invoke() {
    result.value = input.value.lines().reversed().joinToString( "\n")
  }
}
