/*
 * Turns the text in birthDate into a multi-line age summary measured against today's date and
 * stores it in result. Each output line has the form "label: value", which ResultCardContent
 * splits on ": " for its layout. A text that fails the yyyy-MM-dd parse replaces the result with a
 * format hint instead.
 */
package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

internal class CalculateClick(
    private val birthDate: MutableState<String>,
    private val result: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        try {
            val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val birth = LocalDate.parse(birthDate.value, dateFormat)
            val today = LocalDate.now()

            val period = Period.between(birth, today)
            // Counts exact calendar days, unlike period.days, which is only the leftover after
            // whole months: 2000-01-01 to 2000-03-05 gives a period of 2 months 4 days but 64
            // total days.
            val totalDays = java.time.temporal.ChronoUnit.DAYS.between(birth, today)
            val totalWeeks = totalDays / 7
            val totalMonths = period.toTotalMonths().toInt()

            val formattedResult = buildString {
                appendLine(
                    "年龄: ${period.years} 岁 ${period.months} 月 ${period.days} 天"
                )
                appendLine("总月数: $totalMonths 个月")
                appendLine("总周数: $totalWeeks 周")
                appendLine("总天数: $totalDays 天")
                appendLine(
                    "下次生日: ${formatNextBirthday(birth)}"
                )
            }

            // The final appendLine leaves a trailing blank line, which trimIndent drops along with
            // common indentation.
            result.value = formattedResult.trimIndent()
        } catch (e: Exception) {
            // Any exception lands here, including parse errors; a future birth date does not throw
            // and yields negative values instead.
            result.value = "请输入正确的日期格式 (yyyy-MM-dd)"
        }
    }
}
