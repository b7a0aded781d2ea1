/*
 * Each constant pairs a Chinese title and subtitle with an outlined Material icon and an ARGB
 * color, so one category value carries everything needed to draw its entry. The order of the
 * constants is the enum's ordinal order, which entries and ordinal sorting follow, so moving a
 * constant changes that order.
 */
package nordetor.keji.gongju.data.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The tool categories, in the order of ToolData's sections. */
enum class ToolCategory(
    val title: String,
    val description: String,
    val icon: ImageVector,
    val color: Color
) {
    /**
     * The colors are opaque because the leading FF byte of each 0xAARRGGBB literal is the alpha.
     */
    SYSTEM("系统工具", "手机硬件与系统信息", Icons.Outlined.PhoneAndroid, Color(0xFF1E88E5)),
    CALCULATE("计算工具", "各类计算与换算", Icons.Outlined.Calculate, Color(0xFF43A047)),
    MEASURE("测量工具", "用传感器测量", Icons.Outlined.Straighten, Color(0xFFFB8C00)),
    DEVELOPER("开发者工具", "编码、加密与格式化", Icons.Outlined.Code, Color(0xFF5E35B1)),
    LIFE("生活工具", "日常生活好帮手", Icons.Outlined.Home, Color(0xFF00897B)),
    TEXT("文本工具", "文字处理与转换", Icons.Outlined.TextFields, Color(0xFF3949AB)),
    IMAGE("图片工具", "图片编辑与处理", Icons.Outlined.Image, Color(0xFFD81B60)),
    NETWORK("网络工具", "网络诊断与查询", Icons.Outlined.Wifi, Color(0xFF039BE5)),
    FINANCE("理财工具", "贷款、利息与理财计算", Icons.Outlined.AccountBalance, Color(0xFFF4511E)),
    HEALTH("健康工具", "身体健康与提醒", Icons.Outlined.FavoriteBorder, Color(0xFFE53935)),
    STUDY("学习工具", "学习效率与知识查询", Icons.Outlined.School, Color(0xFF6D4C41)),
    FUN("娱乐工具", "小游戏与趣味工具", Icons.Outlined.SportsEsports, Color(0xFF8E24AA))
}
