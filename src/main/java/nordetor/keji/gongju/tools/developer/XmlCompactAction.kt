/*
 * Flattens XML to one line: whitespace runs become single spaces, then the ends are trimmed.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class XmlCompactAction internal constructor(
    val input: State<String>,
    val output: MutableState<String>
) : Function0<Unit> {
    override operator fun invoke() {
        val xml = input.value
        // Spaces between tags remain: a line break plus indentation becomes one space.
        val compacted = xml
            .replace("\\s+".toRegex(), " ")
            .trim()

        output.value = compacted
    }
}
