package nordetor.keji.gongju.tools.entertainment

import androidx.compose.runtime.Composable
import nordetor.keji.gongju.ui.components.GuideCard

// 游玩说明卡片: the reaction test's rules, in the app's shared guide card.
@Composable
internal fun InstructionCard() {
    GuideCard(
        toolName = "reaction_time",
        title = "游玩说明",
        steps = listOf("点击屏幕开始，等待提示", "出现“点击！”后尽快点击屏幕", "提示出现前点击会重新开始")
    )
}
