/*
 * Re-indents XML by a character scan, not a parse: each '<' starts a new line indented two spaces
 * per open level, and each '>' ends the line. Any exception becomes an error message in the
 * output.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class XmlFormatAction internal constructor(
    val input: State<String>,
    val output: MutableState<String>
) : Function0<Unit> {
    override operator fun invoke() {
        try {

            val xml = input.value.trim()
            val formatted = buildString {
                val indentUnit = "  "
                var indentLevel = 0
                var inTag = false

                for (i in xml.indices) {
                    when {
                        xml[i] == '<' -> {
                            val nextChar = xml.getOrNull(i + 1)

                            // 开始标签或自闭合标签
                            if (nextChar == '/') {
                                // A closing tag is dedented before its line is written, so it
                                // lines up with its opening tag.
                                indentLevel--
                            }

                            // maxOf keeps surplus closing tags from producing a negative repeat
                            // count.
                            append("\n" + indentUnit.repeat(maxOf(0, indentLevel)))
                            // Declarations, comments and closing tags don't deepen the level, and
                            // self-closing tags undo it at '>'.
                            if (nextChar != '/' && nextChar != '?' && nextChar != '!') {
                                indentLevel++
                            }
                            append(xml[i])
                            inTag = true
                        }

                        xml[i] == '>' -> {
                            append(xml[i])

                            // 检查是否是自闭合标签
                            val prevChar = xml.getOrNull(i - 1)
                            // Example: in <a><b/></a>, <b/> is indented at level 1, and this
                            // decrement lets </a> return to level 0.
                            if (prevChar == '/') {
                                indentLevel--
                            }

                            append("\n")
                            inTag = false
                        }

                        !inTag -> {
                            // 标签内容
                            append(xml[i])
                        }

                        else -> {
                            // 标签属性内容
                            append(xml[i])
                        }
                    }
                }
            }


            // trim removes the leading newline.
            output.value = formatted.trim()

        } catch (e: Exception) {
            output.value = "格式化错误: ${e.message}"
        }
    }
}
