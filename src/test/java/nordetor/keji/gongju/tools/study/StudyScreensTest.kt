/*
 * Compose tests of the study tools, each composing one screen in the light theme and checking its
 * texts. Matching by substring lets a value be found inside longer lines. The pomodoro tests
 * advance the rule's virtual main clock instead of sleeping, and read the timer through timeShown.
 */
package nordetor.keji.gongju.tools.study

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudyScreensTest {
    @get:Rule
    val rule = createComposeRule()

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) =
        rule.setContent { AppTheme(darkTheme = false) { content() } }

    private fun textExists(text: String) = rule.onNodeWithText(text, substring = true).assertExists()

    @Test
    fun habitTrackerTogglesAHabitAndAddsANewOneFirst() {
        show { HabitTrackerScreen() }
        rule.onNodeWithText("阅读").performClick()
        // Clicking a habit marks it done, and done habits show a check mark.
        textExists("✓ 阅读")
        // One of the four starting habits is now done.
        textExists("今日 1/4 已完成")
        rule.onNodeWithText("+ 添加习惯").performClick()
        rule.onNodeWithText("习惯名称").performTextInput("冥想")
        rule.onNodeWithText("添加").performClick()
        textExists("冥想")
        // The added habit raises the total to five and starts out not done.
        textExists("今日 1/5 已完成")
    }

    @Test
    fun habitTrackerIgnoresABlankNameAndKeepsTheDialogOpen() {
        show { HabitTrackerScreen() }
        rule.onNodeWithText("+ 添加习惯").performClick()
        rule.onNodeWithText("习惯名称").performTextInput("   ")
        rule.onNodeWithText("添加").performClick()
        // This is an exact match: "添加习惯" is the dialog title, not the "+ 添加习惯" button, so finding
        // it means the dialog is still open.
        rule.onNodeWithText("添加习惯").assertExists()
        // The counter is unchanged, so the blank name was not added.
        textExists("今日 0/4 已完成")
    }

    @Test
    fun mathFormulasShowTheGeometryCard() {
        show { MathFormulaScreen() }
        textExists("圆面积: S = πr²")
    }

    @Test
    fun physicsConstantsShowTheSpeedOfLight() {
        show { PhysicsConstScreen() }
        textExists("光速 c = 299,792,458 m/s")
    }

    @Test
    fun periodicTableShowsIronWithItsNumberAndName() {
        show { PeriodicTableScreen() }
        // The element is scrolled into view first. onNodeWithText matches whole texts here, so
        // "26" must be a text of its own.
        rule.onNodeWithText("Fe").performScrollTo().assertExists()
        rule.onNodeWithText("铁").assertExists()
        rule.onNodeWithText("26").assertExists()
    }

    @Test
    fun pomodoroFinishesAWorkPhaseIntoAShortBreak() {
        show { PomodoroScreen() }
        rule.onNodeWithText("开始").performClick()
        // 25 minutes and one more second, as the first tick starts just after the click.
        rule.mainClock.advanceTimeBy(1_501_000)
        textExists("休息时间")
        textExists("05:00")
        // One work phase is now counted as completed.
        rule.onNodeWithText("1").assertExists()
        rule.onNodeWithText("开始").assertExists()
    }

    @Test
    fun pomodoroPauseKeepsTheRemainingTimeAndPhase() {
        show { PomodoroScreen() }
        rule.onNodeWithText("开始").performClick()
        // Two seconds of virtual time on the compose clock, not real time.
        rule.mainClock.advanceTimeBy(2_000)
        rule.onNodeWithText("暂停").performClick()
        val paused = timeShown()
        // String comparison works because the time is zero-padded mm:ss, e.g. "24:58" < "25:00".
        check(paused < "25:00") { paused }
        rule.mainClock.advanceTimeBy(10_000)
        // Ten more seconds while paused leave the displayed time unchanged.
        check(timeShown() == paused) { timeShown() }
        textExists("专注时间")
    }

    private fun timeShown(): String {
        val time = Regex("\\d\\d:\\d\\d")
        // Selects the one node whose text fully matches mm:ss. fetchSemanticsNode fails if there
        // are none or several.
        val node = rule.onNode(SemanticsMatcher("mm:ss") { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { time.matches(it.text) } == true
        }).fetchSemanticsNode()
        return node.config[SemanticsProperties.Text].first().text
    }

    @Test
    fun spacedRepetitionRevealsTheAnswerAndWrapsAfterTheLastCard() {
        show { SpacedRepetitionScreen() }
        textExists("第 1/5 张卡片")
        rule.onNodeWithText("显示答案").performClick()
        textExists("A: 德国心理学家艾宾浩斯")
        rule.onNodeWithText("下一张").performClick()
        textExists("第 2/5 张卡片")
        // Starting from card 2, four reveal-and-next rounds go to 3, 4, 5 and then wrap back to 1.
        repeat(4) {
            rule.onNodeWithText("显示答案").performClick()
            rule.onNodeWithText("下一张").performClick()
        }
        textExists("第 1/5 张卡片")
    }

    @Test
    fun strokeOrderShowsTheStrokesOfATypedCharacter() {
        show { StrokeOrderScreen() }
        rule.onNodeWithText("输入一个汉字", substring = true).performTextInput("国")
        // '国' is listed, with eight strokes.
        textExists("笔顺: 竖、横折、横、横、竖、横、点、横")
    }

    @Test
    fun strokeOrderSaysWhenACharacterIsNotListed() {
        show { StrokeOrderScreen() }
        rule.onNodeWithText("输入一个汉字", substring = true).performTextInput("永")
        // An unlisted character gets the fallback message.
        textExists("暂无该字笔顺信息（目前支持约200个常用字）")
    }

    @Test
    fun vocabularyRevealsTheDefinitionAndMovesToTheNextWord() {
        show { VocabularyScreen() }
        textExists("ephemeral")
        textExists("/ɪˈfem.ər.əl/")
        rule.onNodeWithText("显示释义").performClick()
        textExists("adj. 短暂的，瞬息的")
        textExists("「Fame is ephemeral.」")
        rule.onNodeWithText("认识，下一个").performClick()
        textExists("ubiquitous")
        // The counter moves on to the second of ten words.
        textExists("第 2/10 个单词")
    }
}
