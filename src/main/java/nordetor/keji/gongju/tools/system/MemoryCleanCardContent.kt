package nordetor.keji.gongju.tools.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import unnamed.ColorPalette
import unnamed.ComposeNodeHelper
import unnamed.ComposeRememberHelper
import unnamed.Function0
import unnamed.Function2
import unnamed.Intrinsics
import unnamed.ModifierMaterializer
import unnamed.SpacerHelper
import unnamed.StateDelegates
import unnamed.UnitValue

/** 内存清理卡片内容：使用率、进度条、内存信息与刷新按钮 */
internal class MemoryCleanCardContent(
    private val usedPct: MutableState<Float>,
    private val memInfo: MutableState<String>,
    private val refresh: MutableState<Int>
) : Lambda<Any?>(3), ModifierMaterializer {

    /**
     * Card body: usage headline, progress bar, memory text, refresh button and a fixed tip.
     * Reading the three states here ties this card's recomposition to their changes.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val scope = p0 as ColumnScope
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        Intrinsics.checkNotNullParameter(scope, "\$this\$Card")
        // The body is skipped only when the flags report no forced recomposition and unchanged
        // input, and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This trace start pairs with the end call at the bottom.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-100458898, changed, -1, "nordetor.keji.gongju.tools.system.MemoryCleanScreen.<anonymous>.<anonymous> (MemoryCleanScreen.kt:68)")
            }
            val companion: Modifier.Companion = Modifier.Companion_2
            val modifier = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(16f))
            val usedPctState = usedPct
            val memInfoState = memInfo
            val refreshState = refresh
            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.INSTANCE.top
            val policy: MeasurePolicy = ComposeRememberHelper.columnMeasurePolicy(Alignment.Companion_2, top, composer, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion_2
            val constructor: Function0 = nodeCompanion.constructor
            val materializer: ModifierMaterializer = LayoutKt.modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // The first insertion creates the column node; later passes reuse it.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.constructor_impl(composer)
            val setCompositeKeyHash: Function2 = ComposeNodeHelper.setPolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
            // The key hash is rewritten only for a new node or a changed hash.
            if (nodeComposer.inserting || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            ComposeNodeHelper.materializeModifier(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)

            // usedPct holds a fraction, so 0.4237 shows as "使用率: 42.4%". String.format uses the
            // default locale, so the decimal mark follows it.
            val usageText = StateDelegates.concat(
                "使用率: ",
                String.format("%.1f", usedPctState.value * 100),
                "%"
            )
            val theme = MaterialTheme.INSTANCE
            val stable = MaterialTheme.`$stable`
            val headlineSmall: TextStyle = theme.getTypography(composer, stable).headlineSmall
            val bold = FontWeight.Companion.bold
            val accent = ColorPalette.ACCENT
            TextKt.Text__4IGK_g(
                usageText,
                null, accent, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                headlineSmall, composer, 196992, 0, 65498
            )

            val smallGap = 8f
            // The bar takes the raw fraction (full at 1.0), while the headline multiplies the same
            // value by 100. Both must read the same state to stay in step. The bar is 8 dp high,
            // full width, with 4-corner rounding.
            ProgressIndicatorKt.LinearProgressIndicator__5eSR_E(
                (StateDelegates.spacerThenValue(smallGap, companion, composer, 6, usedPctState) as Number).toFloat(),
                StateDelegates.clipRounded(
                    SizeKt.height_3ABfNKs(
                        SizeKt.`fillMaxWidth$default`(companion, 0.0F, 1, null),
                        Dp.constructor_impl(smallGap)
                    ),
                    4f
                ),
                accent, 0L, 0, composer, 384, 24
            )

            val largeGap = 12f
            TextKt.Text__4IGK_g(
                StateDelegates.spacerThenValue(largeGap, companion, composer, 6, memInfoState) as String,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                theme.getTypography(composer, stable).bodyMedium, composer, 0, 0, 65534
            )

            // 刷新回调只在首次组合时创建，之后复用记住的实例
            var remembered = ComposeRememberHelper.spacerThenRemembered(largeGap, companion, composer, 6, -345473755)
            // The empty sentinel marks a slot never written, so the action is built once and stays
            // bound to refreshState across recompositions.
            if (remembered === Composer.Companion_2.empty) {
                remembered = MemoryRefreshAction(refreshState)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0
            composer.endReplaceableGroup()

            // Full-width button in the accent colour; its label comes from a shared content
            // lambda, and onClick is the remembered instance.
            ButtonKt.Button(
                onClick,
                SizeKt.`fillMaxWidth$default`(companion, 0.0F, 1, null),
                false,
                null,
                ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(
                    accent, 0L, 0L, 0L, composer,
                    (ButtonDefaults.`$stable` shl 12) or 6, 14
                ),
                null, null, null, null,
                MemoryCleanScreenLambdas.buttonContent,
                composer, 805306422, 492
            )

            SpacerHelper.verticalSpacer(smallGap, companion, composer, 6)

            val bodySmall: TextStyle = theme.getTypography(composer, stable).bodySmall
            val onSurfaceVariant = theme.getColorScheme(composer, stable).onSurfaceVariant_0d7_KjU
            // Fixed tip, shown below the button whatever the state values are.
            TextKt.Text__4IGK_g(
                "提示: Android系统会自动管理内存，\n强制清理可能导致应用重新加载。",
                null, onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bodySmall, composer, 6, 0, 65530
            )

            // The trace end runs only when the helper reports tracing active, pairing with the
            // start above.
            if (ComposeNodeHelper.endColumnAndCheckTrace(composer)) {
                ComposerKt.traceEventEnd()
            }
        }
        return UnitValue.INSTANCE
    }
}
