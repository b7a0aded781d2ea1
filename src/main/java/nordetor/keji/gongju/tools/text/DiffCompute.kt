/*
 * Runs as the compare action: it splits both texts into lines, compares them pair by pair and
 * writes either a report or a same-text message into diffResult.
 */
package nordetor.keji.gongju.tools.text

import androidx.compose.runtime.MutableState

/**
 * 对比按钮的回调：逐行比较两段文本，把结果写入 diffResult。
 */
internal class DiffCompute(private val text1: MutableState<String>, private val text2: MutableState<String>, private val diffResult: MutableState<String>) : () -> kotlin.Unit {
    override operator fun invoke() {
        val lines1 = text1.value.lines()
        val lines2 = text2.value.lines()
        val maxLines = maxOf(lines1.size, lines2.size)
        val builder = StringBuilder()
        for (i in 0 until maxLines) {
            // 较短的一方缺少的行按空行处理
            val line1 = lines1.getOrElse(i) { "" }
            val line2 = lines2.getOrElse(i) { "" }
            if (line1 != line2) {
                builder.appendLine("第 ${i + 1} 行不同:")
                if (line1.isNotEmpty()) {
                    builder.appendLine("  - $line1")
                }
                if (line2.isNotEmpty()) {
                    builder.appendLine("  + $line2")
                }
                builder.appendLine()
            }
        }
        // The builder stays empty only if no line differed, so "a\n" and "a" count as equal
        // because the trailing empty line matches the padding.
        diffResult.value = if (builder.isEmpty()) "两段文本完全相同" else builder.toString()
    }
}
