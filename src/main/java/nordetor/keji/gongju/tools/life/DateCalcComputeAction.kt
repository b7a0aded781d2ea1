/*
 * Turns the two date strings in shared state into a day count and writes a four-line summary into
 * result, one "label: value" per line, which DateCalcResultContent splits into rows. Any parse
 * failure writes one line with no ": " instead, which is shown as error text.
 */
package nordetor.keji.gongju.tools.life

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * 日期差计算。
 */
class DateCalcComputeAction(
    private val startDate: MutableState<String>,
    private val endDate: MutableState<String>,
    private val result: MutableState<String>
) : Function0<Unit> {

    override fun invoke() {
        try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val parsedStartDate = LocalDate.parse(startDate.value, formatter)
            val parsedEndDate = LocalDate.parse(endDate.value, formatter)

            // Negative when end precedes start. For example, 10 days gives 1 周 3 天, 240 hours and
            // 14400 minutes.
            val daysDifference = java.time.temporal.ChronoUnit.DAYS.between(parsedStartDate, parsedEndDate)
            val weeks = daysDifference / 7
            val remainingDays = daysDifference % 7
            val hours = daysDifference * 24
            val minutes = hours * 60

            result.value = """
                |日期差: $daysDifference 天
                |周数: $weeks 周 $remainingDays 天
                |小时: $hours 小时
                |分钟: $minutes 分钟
            """.trimMargin()
        } catch (e: Exception) {
            result.value = "请输入正确的日期格式 (yyyy-MM-dd)"
        }
    }
}
