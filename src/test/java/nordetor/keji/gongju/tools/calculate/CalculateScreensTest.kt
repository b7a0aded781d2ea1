package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The calculate tools, each through the screen function the dispatcher calls. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CalculateScreensTest {
    @get:Rule
    val rule = createComposeRule()

    private fun show(screen: @Composable () -> Unit) =
        rule.setContent { AppTheme(darkTheme = false) { screen() } }

    private fun type(label: String, text: String) = rule.onNodeWithText(label).performTextInput(text)
    private fun field(index: Int, text: String) =
        rule.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    private fun shown(text: String) = rule.onNode(hasText(text, substring = true)).assertExists()
    private fun absent(text: String) = rule.onNode(hasText(text, substring = true)).assertDoesNotExist()

    @Test
    fun geneticsKeepsRecessiveAlleles() {
        show { GeneticsScreen() }
        click("计算子代基因型")
        shown("AA，Aa，aA，aa")
    }

    @Test
    fun geneticsRejectsOneLetterParent() {
        show { GeneticsScreen() }
        field(0, "A")
        click("计算子代基因型")
        shown("请确保每个亲本都正好输入两位字母")
    }

    @Test
    fun drugDoseGivesSingleAndDailyDose() {
        show { DrugDoseScreen() }
        type("体重 (kg)", "20"); type("每公斤剂量 (mg/kg)", "10"); type("每日次数", "3")
        click("计算")
        shown("每次剂量: 200.00 mg"); shown("每日总剂量: 600.00 mg")
    }

    @Test
    fun drugDoseIgnoresFractionalFrequency() {
        show { DrugDoseScreen() }
        type("体重 (kg)", "20"); type("每公斤剂量 (mg/kg)", "10"); type("每日次数", "2.5")
        click("计算")
        absent("每次剂量")
    }
}
