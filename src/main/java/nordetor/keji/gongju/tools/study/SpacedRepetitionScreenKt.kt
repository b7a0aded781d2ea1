/*
 * Shows a flashcard screen that steps through a fixed list of five question and answer pairs, one
 * card at a time. Two remembered states drive it: a flag for whether the answer is revealed and an
 * index into the list. Button clicks change only these two values, and each recomposition reads
 * them back to choose the card text and which buttons to show. The card list itself is rebuilt on
 * every recomposition instead of being remembered.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorPalette

// ========== 间隔重复界面 ==========
@Composable
fun SpacedRepetitionScreen() {
    // Starts false so each card first appears with only its question; the buttons below set it
    // back to false whenever the card changes or is flipped back.
    val showAnswer = remember { mutableStateOf(false) }
    // Stays within 0 until cards.size minus 1 because the only write to it wraps with a modulo.
    val cardIndex = remember { mutableIntStateOf(0) }

    // The modulo in the next-card button and the indexing into this list both assume it is
    // non-empty.
    val cards = listOf(
        Pair("什么是艾宾浩斯遗忘曲线？", "德国心理学家艾宾浩斯研究发现，遗忘在学习之后立即开始，且遗忘速度先快后慢。1小时后遗忘56%，1天后遗忘66%，6天后遗忘75%。"),
        Pair("间隔重复的最佳间隔是？", "推荐间隔：1天、2天、4天、7天、15天、30天。每次正确回忆后，间隔翻倍。"),
        Pair("费曼学习法是什么？", "选择一个概念,用简单语言解释,发现知识空白,回去学习,重新简化解释。核心是以教促学。"),
        Pair("番茄工作法的原理？", "工作25分钟 → 休息5分钟 → 重复4次后长休息15-30分钟。利用注意力集中周期，避免疲劳。"),
        Pair("如何提高记忆力？", "1.主动回忆（不看书默写）\n2.间隔重复\n3.联想记忆\n4.多感官参与\n5.充足睡眠\n6.适量运动")
    )

    // The scroll modifier comes after the padding, so a long answer can scroll inside the padded
    // area instead of being cut off.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // 进度
        Text(
            text = "第 ${cardIndex.intValue + 1}/${cards.size} 张卡片",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        // The progress text above adds 1 to show a 1-based position, so index 4 appears as 5/5.
        Spacer(modifier = Modifier.height(12.dp))

        // 卡片
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Column(modifier = Modifier.padding(20.dp)) {
                Text(
                    text = "Q: ${cards[cardIndex.intValue].first}",
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold
                )
                // The answer text and its spacer are added only while the flag is set, so the card
                // grows when the answer is revealed.
                if (showAnswer.value) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = "A: ${cards[cardIndex.intValue].second}",
                        style = MaterialTheme.typography.bodyMedium,
                        color = ColorPalette.Primary,
                        lineHeight = 22.sp
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        // 按钮
        if (!showAnswer.value) {
            // Only one of the reveal and next buttons is present at a time, chosen by the same
            // flag.
            Button(
                onClick = { showAnswer.value = true },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) { Text("显示答案") }
        } else {
            // Advancing from the last card wraps around: at index 4 with 5 cards, (4 + 1) % 5
            // gives 0. Clearing the flag makes the new card open on its question.
            Button(
                onClick = { cardIndex.intValue = (cardIndex.intValue + 1) % cards.size; showAnswer.value = false },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary)
            ) { Text("下一张") }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The flip-back button exists only while the answer is shown; it clears the flag but keeps
        // the current index.
        if (showAnswer.value) {
            Button(
                onClick = { showAnswer.value = false },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
            ) { Text("翻回问题") }
        }
    }
}
