/*
 * Runs each finance calculator screen by typing inputs and tapping 计算, then checks the formatted
 * results by substring. Most tests first enter a bad value, such as a fractional year or age,
 * letters, or Chinese numerals, and check that no result appears. They then correct the value and
 * check the figures. The helpers find fields by label and scroll to them first.
 */
package nordetor.keji.gongju.tools.finance

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FinanceScreensTest {
    @get:Rule
    val rule = createComposeRule()

    private fun show(screen: @Composable () -> Unit) = rule.setContent { AppTheme(darkTheme = false) { screen() } }
    /**
     * Text replacement clears the field first, so the same field can be retyped later in a test.
     */
    private fun type(label: String, text: String) = rule.onNodeWithText(label).performScrollTo().performTextReplacement(text)
    private fun calculate() = rule.onNodeWithText("计算").performScrollTo().performClick()
    /**
     * Matches any node containing the text, so a figure can be found inside a longer line.
     */
    private fun shows(text: String) = rule.onNode(hasText(text, substring = true)).assertExists()
    /**
     * The tests treat the 计算结果 heading as the sign that a result is shown.
     */
    private fun showsNoResult() = rule.onNodeWithText("计算结果").assertDoesNotExist()

    @Test
    fun compoundInterestGrowsThePrincipalAndIgnoresFractionalYears() {
        show { CompoundInterestScreen() }
        type("本金(元)", "10000")
        type("年利率(%)", "5")
        type("投资期限(年)", "1.5")
        calculate()
        showsNoResult()
        type("投资期限(年)", "1")
        calculate()
        // 10,000 × (1 + 0.05/12)^12 ≈ 10,511.62, the figure for monthly compounding at 5% a year.
        shows("终值: ¥10,511.62")
        shows("收益率: 5.12%")
    }

    @Test
    fun dcaSumsMonthlyDepositsWithTheirGrowth() {
        show { DcaScreen() }
        type("每月定投金额 (元)", "1000")
        type("预期年化收益率 (%)", "abc")
        type("定投期限 (年)", "1")
        calculate()
        showsNoResult()
        type("预期年化收益率 (%)", "12")
        calculate()
        shows("总投入: ¥12,000")
        // At 1% a month, with each deposit growing from the month after it is made: 1,000 ×
        // (1.01^12 − 1) / 0.01 ≈ 12,683.
        shows("最终价值: ¥12,683")
    }

    @Test
    fun earlyRepaySavesTheInterestOfTheYearsLeft() {
        show { EarlyRepayScreen() }
        type("贷款金额(元)", "1000000")
        type("原贷款年限", "30")
        type("年利率(%)", "4.9")
        // Paying off in the last year of the term leaves nothing to pay early: no result.
        type("还款年数", "30")
        calculate()
        showsNoResult()
        type("还款年数", "5")
        calculate()
        // Equal monthly payments of about ¥5,307.27 over 360 months give this total interest.
        shows("原始总利息: ¥910,616.19")
        shows("剩余本金: ¥916,977.08")
        // The original total interest, minus the interest already paid in 5 years (60 payments
        // less the 83,022.92 of principal repaid).
        shows("节省利息: ¥675,203.08")
    }

    @Test
    fun retirementFundAndHowLongItLasts() {
        show { RetirementCalcScreen() }
        type("当前年龄", "30.5")
        type("退休年龄", "60")
        type("每月定投金额", "1000")
        type("年化收益率(%)", "6")
        type("退休后每月支出", "5000")
        calculate()
        showsNoResult()
        type("当前年龄", "30")
        calculate()
        // 1,000 × (1.005^360 − 1) / 0.005 ≈ 1,004,515, for 360 monthly deposits at 0.5% a month.
        shows("退休基金: ¥1,004,515")
        // 1,004,515 ÷ (5,000 × 12) ≈ 16.74 years, so the fund is assumed to earn nothing after
        // retirement.
        shows("可维持: 16.7 年")
    }

    @Test
    fun inflationShrinksPurchasingPower() {
        show { InflationScreen() }
        type("当前金额 (元)", "10000")
        type("年通胀率 (%)", "3")
        type("年数 (年)", "2.5")
        calculate()
        showsNoResult()
        type("年数 (年)", "10")
        calculate()
        // 10,000 ÷ 1.03^10 ≈ 7,441, and 10,000 × 1.03^10 ≈ 13,439.
        shows("10年后实际购买力: ¥7,441")
        shows("要保持购买力，需要: ¥13,439")
    }

    @Test
    fun loanFromTheSlidersWithZeroRateSplitEvenly() {
        show { LoanCalcScreen() }
        type("贷款金额 (元)", "120000")
        val sliders = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
        // Slider 0 sets the annual rate and slider 1 the term in years. 6% over 12 months gives
        // 600 / (1 − 1.005^−12) ≈ ¥10,327.97 a month and ¥123,935.66 in all.
        sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(6f) }
        sliders[1].performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        calculate()
        rule.onNodeWithText("¥10327.97").assertExists()
        rule.onNodeWithText("¥123935.66").assertExists()
        sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(0f) }
        calculate()
        // At 0%, the 120,000 splits into 12 payments of 10,000 and the interest is ¥0.00.
        rule.onNodeWithText("¥10000.00").assertExists()
        rule.onNodeWithText("¥0.00").assertExists()
    }

    @Test
    fun mortgageComparesCommercialAndFundLoans() {
        show { MortgageScreen() }
        type("房价 (元)", "一百万")
        calculate()
        showsNoResult()
        type("房价 (元)", "1000000")
        calculate()
        // The loan is 70% of the 1,000,000 price.
        shows("贷款额: ¥700,000")
        shows("月供: ¥3,715")
        shows("月供: ¥2,989")
        // Interest-free loans spread the principal evenly over the months.
        type("商业贷款利率 (%)", "0")
        type("公积金贷款利率 (%)", "0")
        calculate()
        // 700,000 ÷ 360 ≈ 1,944.44, shown as ¥1,944.
        shows("月供: ¥1,944")
        // At a zero rate the annuity formula would be 0/0, so the result must come from the even
        // split instead.
        rule.onNode(hasText("NaN", substring = true)).assertDoesNotExist()
    }

    @Test
    fun vatConvertsBothWays() {
        show { VatScreen() }
        type("含税价 (元)", "113")
        calculate()
        // At 13%, 113 ÷ 1.13 = 100 and the tax is 13.
        shows("不含税价: ¥100.00")
        shows("税额: ¥13.00")
        // Tapping 不含税价 switches the direction, and the input then takes the price before tax.
        rule.onNodeWithText("不含税价").performClick()
        type("不含税价 (元)", "200")
        calculate()
        shows("含税价: ¥226.00")
    }
}
