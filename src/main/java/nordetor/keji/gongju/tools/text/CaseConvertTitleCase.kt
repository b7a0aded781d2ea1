/*
 * Writes a title-cased copy of the input to the output, converting each space-separated piece with
 * TitleCaseWord.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

class CaseConvertTitleCase(
    private val input: MutableState<String>,
    private val output: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Runs of spaces give empty pieces, so spacing is kept: "a  b" becomes "A  B".
        output.value = input.value.split(" ").joinToString(" ", transform = TitleCaseWord.INSTANCE)
    }
}
