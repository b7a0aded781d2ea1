package nordetor.keji.gongju.tools.calculate

import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import nordetor.keji.gongju.ui.theme.AppTheme
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit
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
        shown("AA，Aa，aa")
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
    @Test
    fun ageCalcCountsYearsAndDays() {
        val birth = LocalDate.of(2000, 1, 15)
        val today = LocalDate.now()
        val p = Period.between(birth, today)
        show { AgeCalcScreen() }
        type("出生日期", "2000-01-15")
        click("计算")
        rule.onNodeWithText("${p.years} 岁 ${p.months} 月 ${p.days} 天").assertExists()
        rule.onNodeWithText("${ChronoUnit.DAYS.between(birth, today)} 天").assertExists()
    }

    @Test
    fun ageCalcRejectsSlashDate() {
        show { AgeCalcScreen() }
        type("出生日期", "2000/01/15")
        click("计算")
        shown("请输入正确的日期格式 (yyyy-MM-dd)")
    }

    @Test
    fun bmrForAWoman() {
        show { BmrScreen() }
        click("女")
        type("身高 (cm)", "165"); type("体重 (kg)", "55")
        click("计算")
        shown("1295 卡路里/天"); shown("维持体重: 1554 kcal"); shown("中度运动: 2008 kcal")
    }

    @Test
    fun bmrIgnoresNonNumericWeight() {
        show { BmrScreen() }
        type("身高 (cm)", "180"); type("体重 (kg)", "abc")
        click("计算")
        absent("卡路里")
    }

    @Test
    fun bodyFatForAMan() {
        show { BodyFatScreen() }
        type("性别 (男/女)", "男"); type("年龄", "30"); type("体重 (kg)", "70"); type("身高 (cm)", "175")
        type("颈围 (cm)", "38"); type("腰围 (cm)", "85")
        click("计算")
        shown("BMI: 22.9"); shown("体脂率: 16.9%"); shown("等级: 健康")
    }

    @Test
    fun bodyFatNeedsWaist() {
        show { BodyFatScreen() }
        type("性别 (男/女)", "男"); type("年龄", "30"); type("体重 (kg)", "70"); type("身高 (cm)", "175")
        type("颈围 (cm)", "38")
        click("计算")
        absent("BMI")
    }

    @Test
    fun investmentCompoundsMonthlyDeposits() {
        show { InvestmentScreen() }
        type("本金 (元)", "10000"); type("每月定投 (元)", "1000"); type("年化收益率 (%)", "6"); type("投资年限 (年)", "1")
        click("计算")
        shown("最终总额: ¥22,952.34"); shown("收益金额: ¥952.34")
    }

    @Test
    fun investmentNeedsWholeYears() {
        show { InvestmentScreen() }
        type("本金 (元)", "10000"); type("年化收益率 (%)", "6"); type("投资年限 (年)", "2.5")
        click("计算")
        absent("最终总额")
    }

    @Test
    fun pregnancyGivesWeeksAndDueDate() {
        val lmp = LocalDate.now().minusDays(73)
        show { PregnancyScreen() }
        type("末次月经日期", lmp.toString())
        click("计算")
        shown("孕周: 10 周 3 天"); shown("当前孕期: 第一孕期")
        shown("预产期: " + lmp.plusDays(280).let { "%d年%02d月%02d日".format(it.year, it.monthValue, it.dayOfMonth) })
        shown("第二孕期结束: " + lmp.plusDays(188).let { "%d年%02d月%02d日".format(it.year, it.monthValue, it.dayOfMonth) })
    }

    @Test
    fun pregnancyRejectsSlashDate() {
        show { PregnancyScreen() }
        type("末次月经日期", "2025/01/01")
        click("计算")
        shown("请输入正确的日期格式 (yyyy-MM-dd)")
    }

    @Test
    fun taxUsesProgressiveBrackets() {
        show { TaxCalculatorScreen() }
        field(0, "120000")
        click("计算")
        shown("应纳税额: ¥8,980.00"); shown("每月预扣: ¥748.33")
    }

    @Test
    fun taxBelowDeductionIsFree() {
        show { TaxCalculatorScreen() }
        field(0, "3000")
        click("计算")
        shown("应纳税所得额 ≤ 0，无需缴税")
    }
    private fun clickNth(text: String, index: Int) = rule.onAllNodesWithText(text)[index].performClick()

    @Test
    fun engineeringTriangleFromBaseHeightAndSides() {
        show { showEngineeringCalcScreen() }
        type("底边(mm)", "10"); type("高(mm)", "4"); type("边a(mm)", "3"); type("边b(mm)", "4"); type("边c(mm)", "5")
        clickNth("计算", 0)
        shown("20.0000 mm²"); shown("6.0000 mm²"); shown("12.0000 mm")
    }

    @Test
    fun engineeringCircleAreaAndCircumference() {
        show { showEngineeringCalcScreen() }
        type("半径 r (mm)", "10")
        clickNth("计算", 1)
        shown("314.1593 mm²"); shown("3.1416 cm²"); shown("62.8319 mm")
    }

    @Test
    fun engineeringCircleNeedsRadius() {
        show { showEngineeringCalcScreen() }
        clickNth("计算", 1)
        absent("mm²")
    }

    @Test
    fun engineeringCylinderVolumeInCubicCentimetres() {
        show { showEngineeringCalcScreen() }
        type("半径(mm)", "10"); type("高度(mm)", "20")
        clickNth("计算", 2)
        shown("6283.19 mm³"); shown("6.2832 cm³")
    }

    @Test
    fun engineeringPlateWeightByMaterial() {
        show { showEngineeringCalcScreen() }
        type("长度(mm)", "1000"); type("宽度(mm)", "1000"); type("厚度(mm)", "1")
        clickNth("计算", 3)
        shown("7.8500 kg")
        click("钢"); click("铝")
        clickNth("计算", 3)
        shown("2.7000 kg")
    }
    @Test
    fun unitConverterConvertsAndPicksUnits() {
        show { unitConverterScreen() }
        type("从", "1500")
        rule.onNode(hasText("1.5")).assertExists()
        click("km"); click("厘米 (cm)")
        rule.onNode(hasText("150000")).assertExists()
    }

    @Test
    fun unitConverterTemperatureAndSwap() {
        show { unitConverterScreen() }
        click("温度")
        type("从", "100")
        rule.onNode(hasText("212")).assertExists()
        rule.onNodeWithContentDescription("交换单位").performClick()
        rule.onNode(hasText("37.77777778")).assertExists()
    }

    @Test
    fun unitConverterClearsOutputForNonNumber() {
        show { unitConverterScreen() }
        type("从", "1500")
        field(0, "abc")
        rule.onNode(hasText("1.5")).assertDoesNotExist()
    }
    @Test
    fun tdeeMultipliesBmrByActivity() {
        show { TdeeCalculatorScreen() }
        type("身高 (cm)", "180"); type("体重 (kg)", "70")
        click("中度活动 (每周3-5天)")
        click("计算")
        shown("基础代谢率 (BMR): 1705 kcal"); shown("每日总消耗 (TDEE): 2643 kcal")
    }

    @Test
    fun tdeeIgnoresNonNumericWeight() {
        show { TdeeCalculatorScreen() }
        type("身高 (cm)", "180"); type("体重 (kg)", "abc")
        click("计算")
        absent("TDEE")
    }

    @Test
    fun currencyConvertsByTheRateTable() {
        show { CurrencyConverterScreen() }
        type("金额", "100")
        rule.onNode(hasText("710")).assertExists()
        shown("1 USD = 7.1000 CNY")
        click("CNY"); click("欧元 (EUR)")
        rule.onNode(hasText("91.02564103")).assertExists()
    }

    @Test
    fun currencyClearsResultForNonNumber() {
        show { CurrencyConverterScreen() }
        type("金额", "100")
        field(0, "abc")
        rule.onNode(hasText("710")).assertDoesNotExist()
    }
}
