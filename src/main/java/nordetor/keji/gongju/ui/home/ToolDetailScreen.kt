/*
 * Shows one tool's page, chosen by its string id. The id is looked up first; if the lookup fails,
 * the page shows only a centered not-found message and stops. Otherwise a header with back,
 * favorite and share actions sits above the tool's own screen, which is picked by matching the id
 * against fixed strings. Favorite state is read once from the "favorite_ids" string set in
 * AppPrefs.prefs and kept in composable state, and the header's favorite click writes the changed
 * set back. Several ids lead to the same screen, for example "coin" and "coin_flip", or "timer"
 * and "countdown".
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import nordetor.keji.gongju.tools.calculate.AgeCalcScreen
import nordetor.keji.gongju.tools.calculate.BmrScreen
import nordetor.keji.gongju.tools.calculate.BodyFatScreen
import nordetor.keji.gongju.tools.calculate.CurrencyConverterScreen
import nordetor.keji.gongju.tools.calculate.DrugDoseScreen
import nordetor.keji.gongju.tools.calculate.showEngineeringCalcScreen
import nordetor.keji.gongju.tools.calculate.GeneticsScreen
import nordetor.keji.gongju.tools.calculate.InvestmentScreen
import nordetor.keji.gongju.tools.calculate.PregnancyScreen
import nordetor.keji.gongju.tools.calculate.TaxCalculatorScreen
import nordetor.keji.gongju.tools.calculate.TdeeCalculatorScreen
import nordetor.keji.gongju.tools.calculate.unitConverterScreen
import nordetor.keji.gongju.tools.calculator.CalculatorScreen
import nordetor.keji.gongju.tools.common.DefaultToolScreen
import nordetor.keji.gongju.tools.developer.AesScreen
import nordetor.keji.gongju.tools.developer.AsciiScreen
import nordetor.keji.gongju.tools.developer.Base64Screen
import nordetor.keji.gongju.tools.developer.BinaryConverterScreen
import nordetor.keji.gongju.tools.developer.ColorConverterScreen
import nordetor.keji.gongju.tools.developer.ColorPickerScreen
import nordetor.keji.gongju.tools.developer.DesScreen
import nordetor.keji.gongju.tools.developer.HmacScreen
import nordetor.keji.gongju.tools.developer.HtmlPreviewScreen
import nordetor.keji.gongju.tools.developer.JsonFormatterScreen
import nordetor.keji.gongju.tools.developer.programmerCalcScreen
import nordetor.keji.gongju.tools.developer.QrBeautifyScreen
import nordetor.keji.gongju.tools.developer.RegexScreen
import nordetor.keji.gongju.tools.developer.RsaScreen
import nordetor.keji.gongju.tools.developer.UnicodeScreen
import nordetor.keji.gongju.tools.developer.UrlEncodeScreen
import nordetor.keji.gongju.tools.developer.YamlFormatterScreen
import nordetor.keji.gongju.tools.developer.md5Screen
import nordetor.keji.gongju.tools.developer.uuidScreen
import nordetor.keji.gongju.tools.developer.xmlFormatterScreen
import nordetor.keji.gongju.tools.entertainment.CoinFlipScreen
import nordetor.keji.gongju.tools.entertainment.DiceScreen
import nordetor.keji.gongju.tools.entertainment.Game2048Screen
import nordetor.keji.gongju.tools.entertainment.LotteryWheelScreen
import nordetor.keji.gongju.tools.entertainment.Puzzle15Screen
import nordetor.keji.gongju.tools.entertainment.ToneGeneratorScreen
import nordetor.keji.gongju.tools.entertainment.VibrationScreen
import nordetor.keji.gongju.tools.entertainment.WhackAMoleScreen
import nordetor.keji.gongju.tools.entertainment.reactionTimeScreen
import nordetor.keji.gongju.tools.entertainment.rockPaperScissorsScreen
import nordetor.keji.gongju.tools.finance.CompoundInterestScreen
import nordetor.keji.gongju.tools.finance.DcaScreen
import nordetor.keji.gongju.tools.finance.EarlyRepayScreen
import nordetor.keji.gongju.tools.finance.InflationScreen
import nordetor.keji.gongju.tools.finance.LoanCalcScreen
import nordetor.keji.gongju.tools.finance.MortgageScreen
import nordetor.keji.gongju.tools.finance.RetirementCalcScreen
import nordetor.keji.gongju.tools.finance.VatScreen
import nordetor.keji.gongju.tools.flashlight.FlashlightScreen
import nordetor.keji.gongju.tools.health.BmiScreen
import nordetor.keji.gongju.tools.health.BmrCalculatorScreen
import nordetor.keji.gongju.tools.health.EyeRestScreen
import nordetor.keji.gongju.tools.health.HeartRateScreen
import nordetor.keji.gongju.tools.health.SleepCalcScreen
import nordetor.keji.gongju.tools.health.WaterRemindScreen
import nordetor.keji.gongju.tools.image.CollageScreen
import nordetor.keji.gongju.tools.image.GifMakerScreen
import nordetor.keji.gongju.tools.image.ImageCompressScreen
import nordetor.keji.gongju.tools.image.ImageCropScreen
import nordetor.keji.gongju.tools.image.ImageRotateScreen
import nordetor.keji.gongju.tools.image.ImageToPdfScreen
import nordetor.keji.gongju.tools.image.WatermarkAddScreen
import nordetor.keji.gongju.tools.image.imageGridScreen
import nordetor.keji.gongju.tools.image.imageInfoScreen
import nordetor.keji.gongju.tools.life.AlarmScreen
import nordetor.keji.gongju.tools.life.BarcodeGenerateScreen
import nordetor.keji.gongju.tools.life.CountdownScreen
import nordetor.keji.gongju.tools.life.DateCalcScreen
import nordetor.keji.gongju.tools.life.LightDetectScreen
import nordetor.keji.gongju.tools.life.NoiseDetectScreen
import nordetor.keji.gongju.tools.life.PasswordManagerScreen
import nordetor.keji.gongju.tools.life.PasswordStrengthScreen
import nordetor.keji.gongju.tools.life.QrGenerateScreen
import nordetor.keji.gongju.tools.life.QrScanScreen
import nordetor.keji.gongju.tools.life.RandomNumberScreen
import nordetor.keji.gongju.tools.life.StopwatchScreen
import nordetor.keji.gongju.tools.life.WorldClockScreen
import nordetor.keji.gongju.tools.measure.AltimeterScreen
import nordetor.keji.gongju.tools.measure.CompassScreen
import nordetor.keji.gongju.tools.measure.DecibelMeterScreen
import nordetor.keji.gongju.tools.measure.DistanceMeasureScreen
import nordetor.keji.gongju.tools.measure.LevelScreen
import nordetor.keji.gongju.tools.measure.PedometerScreen
import nordetor.keji.gongju.tools.measure.ProtractorScreen
import nordetor.keji.gongju.tools.measure.RulerScreen
import nordetor.keji.gongju.tools.network.DnsLookupScreen
import nordetor.keji.gongju.tools.network.IpLookupScreen
import nordetor.keji.gongju.tools.network.PingScreen
import nordetor.keji.gongju.tools.network.PortScanScreen
import nordetor.keji.gongju.tools.network.SpeedTestScreen
import nordetor.keji.gongju.tools.network.WhoisScreen
import nordetor.keji.gongju.tools.network.WifiAnalyzerScreen
import nordetor.keji.gongju.tools.password.PasswordGeneratorScreen
import nordetor.keji.gongju.tools.study.HabitTrackerScreen
import nordetor.keji.gongju.tools.study.MathFormulaScreen
import nordetor.keji.gongju.tools.study.PeriodicTableScreen
import nordetor.keji.gongju.tools.study.PhysicsConstScreen
import nordetor.keji.gongju.tools.study.PomodoroScreen
import nordetor.keji.gongju.tools.study.SpacedRepetitionScreen
import nordetor.keji.gongju.tools.study.StrokeOrderScreen
import nordetor.keji.gongju.tools.study.VocabularyScreen
import nordetor.keji.gongju.tools.system.AppManagerScreen
import nordetor.keji.gongju.tools.system.showBatteryInfo
import nordetor.keji.gongju.tools.system.showBrightness
import nordetor.keji.gongju.tools.system.showCpuMonitor
import nordetor.keji.gongju.tools.system.DeviceInfoScreen
import nordetor.keji.gongju.tools.system.MemoryCleanScreen
import nordetor.keji.gongju.tools.system.NetworkInfoScreen
import nordetor.keji.gongju.tools.system.ScreenAlwaysOnScreen
import nordetor.keji.gongju.tools.system.StorageInfoScreen
import nordetor.keji.gongju.tools.system.renderSystemUpdateScreen
import nordetor.keji.gongju.tools.system.WifiPasswordScreen
import nordetor.keji.gongju.tools.text.CaseConvertScreen
import nordetor.keji.gongju.tools.text.LatexScreen
import nordetor.keji.gongju.tools.text.MarkdownPreviewScreen
import nordetor.keji.gongju.tools.text.PinyinScreen
import nordetor.keji.gongju.tools.text.SimplifyScreen
import nordetor.keji.gongju.tools.text.SttScreen
import nordetor.keji.gongju.tools.text.TextCounterScreen
import nordetor.keji.gongju.tools.text.TextDedupScreen
import nordetor.keji.gongju.tools.text.TextDiffScreen
import nordetor.keji.gongju.tools.text.TextEncryptScreen
import nordetor.keji.gongju.tools.text.TextReverseScreen
import nordetor.keji.gongju.tools.text.renderTextSearchReplaceScreen
import nordetor.keji.gongju.tools.text.TextSortScreen
import nordetor.keji.gongju.tools.text.TextWatermarkScreen
import nordetor.keji.gongju.tools.text.TtsScreen
import nordetor.keji.gongju.ui.components.ToolScreenHeader
import nordetor.keji.gongju.data.model.ToolData
import unnamed.AppPrefs

/**
 * 工具详情页 - 根据 toolId 分发到具体工具界面
 *
 * 收藏状态通过 SharedPreferences 持久化。
 */
@Composable
fun ToolDetailScreen(toolId: String, onBack: () -> Unit = {}) {
    // A null result selects the not-found branch below. After that branch's early return, the
    // compiler treats tool as non-null, so the header and the default branch can read tool.name
    // and tool.icon without null checks.
    val tool = ToolData.getById(toolId)
    // The initial value is computed only on the first composition. Because remember has no key, a
    // later toolId passed to this same call site does not re-read the stored set. Clicks change
    // this state directly, so the header icon updates without reading the preferences again.
    var isFavorite by remember {
        // getStringSet is given emptySet() as its default, so a missing key yields an empty set
        // and a result of false. The extra elvis covers the nullable platform type. For example, a
        // stored set {"bmi", "md5"} with toolId "md5" starts the state as true.
        mutableStateOf(
            (AppPrefs.prefs.getStringSet("favorite_ids", emptySet()) ?: emptySet()).contains(toolId)
        )
    }
    // The context is read here because LocalContext.current can only be read during composition.
    // The share lambda runs later on a click, outside composition, and uses this captured value
    // instead.
    val context = LocalContext.current

    // This branch runs when the id is unknown to ToolData. It returns before the LaunchedEffect
    // and the header, so such an id is never recorded as recent and the page offers no favorite,
    // share or back button. The favorite state above has already been created by then, but nothing
    // reads it.
    if (tool == null) {
        // The column fills the screen with the theme background. It centers its three children
        // vertically and horizontally, which places the message in the middle of an otherwise
        // empty page.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title uses the theme's titleLarge style, which makes it the most prominent of
            // the three children.
            Text("工具不存在", style = MaterialTheme.typography.titleLarge)
            // The fixed 8dp gap keeps the title and the id line from touching.
            Spacer(Modifier.height(8.dp))
            // The raw id is shown as received, including an empty or misspelled value. This lets a
            // wrong link or a typo in the caller be seen on screen. The muted onSurfaceVariant
            // color marks it as secondary to the title.
            Text("toolId: $toolId", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
        // Returning here ends this composition pass early. None of the code below runs for an
        // unknown id, including the recent-tool effect and the dispatch.
        return
    }

    // Opening a known tool puts it first in the home page's recent row.
    LaunchedEffect(toolId) { AppPrefs.addRecentTool(toolId) }

    // The header comes first and the chosen tool screen is placed under it in the same column.
    // Every tool screen is called without a modifier, so each one sizes itself. Only the
    // "image_grid" branch receives onBack, which lets that screen leave the page on its own.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The favorite click flips the state first, so the icon changes at once, then rebuilds the
        // stored set. It copies the set returned by getStringSet into a new mutable set, because
        // the returned instance must not be modified. The id is then added or removed, and the
        // copy is written with apply(), which saves in the background. For example, with stored
        // {"bmi"} and toolId "md5" not yet a favorite, one click stores {"bmi", "md5"} and a
        // second click stores {"bmi"} again. Adding an id that is already present leaves the set
        // unchanged.
        ToolScreenHeader(
            title = tool.name,
            icon = tool.icon,
            isFavorite = isFavorite,
            onBackClick = onBack,
            onFavoriteClick = {
                isFavorite = !isFavorite
                val prefs = AppPrefs.prefs
                val favIds = prefs.getStringSet("favorite_ids", emptySet())?.toMutableSet() ?: mutableSetOf()
                if (isFavorite) favIds.add(toolId) else favIds.remove(toolId)
                prefs.edit().putStringSet("favorite_ids", favIds).apply()
            },
            onShareClick = {
                shareTool(context, tool)
            }
        )

        // 根据 toolId 分发到具体工具界面
        when (toolId) {
            "text_dedup" -> TextDedupScreen()
            "body_fat_calc" -> BodyFatScreen()
            "color_converter" -> ColorConverterScreen()
            "system_update" -> renderSystemUpdateScreen()
            "tone_generator" -> ToneGeneratorScreen()
            "lottery_wheel" -> LotteryWheelScreen()
            "color_picker" -> ColorPickerScreen()
            "storage" -> StorageInfoScreen()
            "compound_interest" -> CompoundInterestScreen()
            "rock_paper_scissors" -> rockPaperScissorsScreen()
            "battery_info" -> showBatteryInfo()
            "reaction_time" -> reactionTimeScreen()
            "html_preview" -> HtmlPreviewScreen()
            "ip_lookup" -> IpLookupScreen()
            "device_info" -> DeviceInfoScreen()
            "image_crop" -> ImageCropScreen()
            "image_grid" -> imageGridScreen(onBack)
            "image_info" -> imageInfoScreen()
            "base64" -> Base64Screen()
            "binary" -> BinaryConverterScreen()
            "whack_a_mole" -> WhackAMoleScreen()
            "protractor" -> ProtractorScreen()
            "screen_always_on" -> ScreenAlwaysOnScreen()
            "altimeter" -> AltimeterScreen()
            "pregnancy" -> PregnancyScreen()
            "watermark_add" -> WatermarkAddScreen()
            "flashlight" -> FlashlightScreen()
            "text_replace" -> renderTextSearchReplaceScreen()
            "text_reverse" -> TextReverseScreen()
            "calculator" -> CalculatorScreen()
            "text_diff" -> TextDiffScreen()
            "text_sort" -> TextSortScreen()
            "income_tax" -> TaxCalculatorScreen()
            "pinyin" -> PinyinScreen()
            "vocabulary" -> VocabularyScreen()
            "engineering_calc" -> showEngineeringCalcScreen()
            "early_repay" -> EarlyRepayScreen()
            "url_encode" -> UrlEncodeScreen()
            "retirement" -> RetirementCalcScreen()
            "coin_flip" -> CoinFlipScreen()
            "qr_beautify" -> QrBeautifyScreen()
            "wifi_password" -> WifiPasswordScreen()
            "water_remind" -> WaterRemindScreen()
            "eye_remind" -> EyeRestScreen()
            "app_manager" -> AppManagerScreen()
            "unit_converter" -> unitConverterScreen()
            "sleep_calc" -> SleepCalcScreen()
            "password_manager" -> PasswordManagerScreen()
            "barcode" -> BarcodeGenerateScreen()
            "unicode" -> UnicodeScreen()
            "date_calc" -> DateCalcScreen()
            "stroke_order" -> StrokeOrderScreen()
            "qr_generate" -> QrGenerateScreen()
            "mortgage" -> MortgageScreen()
            "password_strength" -> PasswordStrengthScreen()
            "xml_formatter" -> xmlFormatterScreen()
            "noise_detect" -> NoiseDetectScreen()
            "periodic_table" -> PeriodicTableScreen()
            "vibration" -> VibrationScreen()
            "physics_const" -> PhysicsConstScreen()
            "network_info" -> NetworkInfoScreen()
            "gif_maker" -> GifMakerScreen()
            "aes" -> AesScreen()
            "bmi" -> BmiScreen()
            "bmr" -> BmrScreen()
            "dca" -> DcaScreen()
            "des" -> DesScreen()
            "md5" -> md5Screen()
            "rps" -> rockPaperScissorsScreen()
            "rsa" -> RsaScreen()
            "sha" -> md5Screen()
            "stt" -> SttScreen()
            "tax" -> TaxCalculatorScreen()
            "tts" -> TtsScreen()
            "vat" -> VatScreen()
            "coin" -> CoinFlipScreen()
            "dice" -> DiceScreen()
            "hmac" -> HmacScreen()
            "loan" -> LoanCalcScreen()
            "ping" -> PingScreen()
            "tdee" -> TdeeCalculatorScreen()
            "uuid" -> uuidScreen()
            "math_formula" -> MathFormulaScreen()
            "bmi_calc" -> BmiScreen()
            "alarm" -> AlarmScreen()
            "ascii" -> AsciiScreen()
            "latex" -> LatexScreen()
            "level" -> LevelScreen()
            "regex" -> RegexScreen()
            "ruler" -> RulerScreen()
            "timer" -> CountdownScreen()
            "wheel" -> LotteryWheelScreen()
            "whois" -> WhoisScreen()
            "cpu_monitor" -> showCpuMonitor()
            "json_formatter" -> JsonFormatterScreen()
            "markdown" -> MarkdownPreviewScreen()
            "drug_dose" -> DrugDoseScreen()
            "distance" -> DistanceMeasureScreen()
            "spaced_repetition" -> SpacedRepetitionScreen()
            "bmr_calc" -> BmrCalculatorScreen()
            "text_encrypt" -> TextEncryptScreen()
            "simplify" -> SimplifyScreen()
            "text_watermark" -> TextWatermarkScreen()
            "qr_scan" -> QrScanScreen()
            "password_gen" -> PasswordGeneratorScreen()
            "currency" -> CurrencyConverterScreen()
            "pomodoro" -> PomodoroScreen()
            "speed_test" -> SpeedTestScreen()
            "brightness" -> showBrightness()
            "image_rotate" -> ImageRotateScreen()
            "dns_lookup" -> DnsLookupScreen()
            "image_to_pdf" -> ImageToPdfScreen()
            "collage" -> CollageScreen()
            "compass" -> CompassScreen()
            "light_detect" -> LightDetectScreen()
            "game_2048" -> Game2048Screen()
            "memory_clean" -> MemoryCleanScreen()
            "port_scan" -> PortScanScreen()
            "inflation" -> InflationScreen()
            "image_compress" -> ImageCompressScreen()
            "pedometer" -> PedometerScreen()
            "programmer_calc" -> programmerCalcScreen()
            "yaml_formatter" -> YamlFormatterScreen()
            "world_clock" -> WorldClockScreen()
            "countdown" -> CountdownScreen()
            "exchange_rate" -> CurrencyConverterScreen()
            "tdee_calc" -> TdeeCalculatorScreen()
            "wifi_analyzer" -> WifiAnalyzerScreen()
            "age_calc" -> AgeCalcScreen()
            "decibel" -> DecibelMeterScreen()
            "stopwatch" -> StopwatchScreen()
            "loan_calc" -> LoanCalcScreen()
            "puzzle_15" -> Puzzle15Screen()
            "body_fat" -> BodyFatScreen()
            "case_convert" -> CaseConvertScreen()
            "word_count" -> TextCounterScreen()
            "genetics" -> GeneticsScreen()
            "random_number" -> RandomNumberScreen()
            "investment" -> InvestmentScreen()
            "heart_rate" -> HeartRateScreen()
            "habit_tracker" -> HabitTrackerScreen()

            // 默认：使用默认占位界面
            else -> {
                // This branch runs only for an id that ToolData knows but that matches none of the
                // strings above, because unknown ids already returned earlier. tool is non-null
                // here, so the default screen gets both the id and the display name. The match is
                // exact and case-sensitive, so "BMI" would land here while "bmi" goes to
                // BmiScreen. Similar ids do not always share a screen: "bmr" goes to BmrScreen
                // while "bmr_calc" goes to BmrCalculatorScreen, from a different package. A tool
                // listed in ToolData without its own branch shows this screen until one is added.
                DefaultToolScreen(toolId, tool.name)
            }
        }
    }
}
