/*
 * Writes each new text-field value into the shared input state.
 */
package nordetor.keji.gongju.tools.text

class TextReverseInputChange(private val input: androidx.compose.runtime.MutableState<String>) : Function1<String, Unit> {
  override fun invoke(it: String) {
    input.value = it
  }
}
