/*
 * Turns the last-period date text in lmpDate into a pregnancy summary and writes it to result.
 * Each call of this no-argument function parses the text strictly as yyyy-MM-dd, counts the whole
 * days from that date to now and splits them into weeks and days. It then adds fixed day offsets
 * to the date to get the due date and the trimester end dates, and formats these with a
 * Chinese-style date pattern. Any failure puts a format hint into result instead.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

//计算孕周的方法
internal class PregnancyResultCalculator(
    private val lmpDate: MutableState<String>,
    private val result: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        try {
            // Parsing is strict, so out-of-range fields fail instead of rolling over. Text after
            // the date is rejected below.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { isLenient = false }
            // Throws ParseException when the text is not exactly a parsable date. That lands
            // in the catch below.
            val pos = ParsePosition(0)
            val lmp = dateFormat.parse(lmpDate.value, pos)
            // Parsing with a ParsePosition returns null rather than throwing, so this line raises
            // the exception itself. The index check also rejects a valid date followed by extra
            // characters.
            if (lmp == null || pos.index != lmpDate.value.length) throw ParseException(lmpDate.value, pos.errorIndex)

            lmp?.let {
                val today = Calendar.getInstance()
                val lmpCal = Calendar.getInstance().apply { time = it }

                val diffInMillis = today.timeInMillis - lmpCal.timeInMillis
                // Integer division drops any partial day. A future date gives a negative count:
                // for example, -10 days yields -1 week and -3 days below.
                val totalDays = (diffInMillis / (24 * 60 * 60 * 1000)).toInt()

                val weeks = totalDays / 7
                val days = totalDays % 7

                // 计算预产期
                val dueDate = Calendar.getInstance().apply {
                    time = it
                    add(Calendar.DAY_OF_YEAR, 280) // 280天 = 40周
                }

                // 计算孕期阶段
                val firstTrimesterEnd =
                    Calendar.getInstance().apply {
                        time = it
                        // These offsets give the last day before the 13/27-week cut-offs used
                        // for the stage label.
                        add(Calendar.DAY_OF_YEAR, 90) // 第一孕期结束
                    }

                val secondTrimesterEnd =
                    Calendar.getInstance().apply {
                        time = it
                        add(Calendar.DAY_OF_YEAR, 27 * 7 - 1) // 第二孕期结束
                    }

                // The stage label uses week cut-offs of 13 and 27. These match the +90 and +188
                // day end dates, because week 13 starts at day 91 and week 27 at day 189.
                result.value = """
                |孕周: ${weeks} 周 ${days} 天
                |孕天数: ${totalDays} 天
                |当前孕期: ${
                    when {
                        weeks < 13 -> "第一孕期"
                            weeks < 27 -> "第二孕期"
                            else -> "第三孕期"
                            }
                            }
                            |
                            |预产期: ${
                            SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(dueDate.time)
                            }
                |第一孕期结束: ${
                            SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(firstTrimesterEnd.time)
                            }
                |第二孕期结束: ${
                            SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(secondTrimesterEnd.time)
                            }
                            """.trimMargin()
            }
        } catch (e: Exception) {
            result.value = "请输入正确的日期格式 (yyyy-MM-dd)"
        }
    }
}
