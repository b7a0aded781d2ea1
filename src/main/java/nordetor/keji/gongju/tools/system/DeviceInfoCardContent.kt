package nordetor.keji.gongju.tools.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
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
import kotlin.Pair
import kotlin.jvm.internal.Lambda
import unnamed.ComposeNodeHelper
import unnamed.ComposeTraceHelper
import unnamed.ComposeRememberHelper
import unnamed.Function0
import unnamed.Function2
import unnamed.ModifierMaterializer
import unnamed.SpacerHelper
import unnamed.Intrinsics
import unnamed.UnitValue

/** 信息卡片内容，提取为独立 lambda 类 */
internal class DeviceInfoCardContent(
    private val info: List<Pair<String, String>>
) : Lambda<Any?>(3), ModifierMaterializer {

    /**
     * Card body for a list of label/value pairs. Each pair becomes a muted small label, a
     * medium-weight value and an 8 dp gap. An empty list leaves only the padded column.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val scope = p0 as ColumnScope
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        Intrinsics.checkNotNullParameter(scope, "\$this\$Card")
        // The body is skipped only when the flags report no forced recomposition and unchanged
        // input, and the composer allows skipping. Otherwise every step below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This trace start is matched by the end call at the bottom, which runs only when the
            // closing helper reports tracing active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(264702132, changed, -1, "nordetor.keji.gongju.tools.system.DeviceInfoScreen.<anonymous>.<anonymous> (DeviceInfoScreen.kt:54)")
            }
            val modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(16f))
            val list = info
            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.INSTANCE.top
            val policy: MeasurePolicy = ComposeRememberHelper.columnMeasurePolicy(Alignment.Companion_2, top, composer, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val companion = ComposeUiNode.Companion_2
            val constructor: Function0 = companion.constructor
            val materializer: ModifierMaterializer = LayoutKt.modifierMaterializerOf(modifier)
            // Nodes can only be emitted through a valid applier; any other applier aborts
            // composition here.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // The first insertion creates a new layout node; recomposition reuses the existing
            // node in place.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.constructor_impl(composer)
            val setCompositeKeyHash: Function2 = ComposeNodeHelper.setPolicyAndLocals(companion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
            // The key hash is written only for a new node or when it differs from the stored one,
            // so unchanged recompositions don't rewrite it.
            if (nodeComposer.inserting || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            ComposeNodeHelper.materializeModifier(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
            composer.startReplaceableGroup(-1976640288)

            // Pairs render in list order, three children each; duplicate labels appear as separate
            // rows.
            for (item in list) {
                val label = item.first
                val theme = MaterialTheme.INSTANCE
                val stable = MaterialTheme.`$stable`
                val bodySmall: TextStyle = theme.getTypography(composer, stable).bodySmall
                TextKt.Text__4IGK_g(
                    label,
                    null, theme.getColorScheme(composer, stable).onSurfaceVariant_0d7_KjU, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodySmall, composer, 0, 0, 65530
                )

                val value = "${item.second}"
                val bodyMedium: TextStyle = theme.getTypography(composer, stable).bodyMedium
                TextKt.Text__4IGK_g(
                    value,
                    null, 0L, 0L, null, FontWeight.Companion.medium, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, bodyMedium, composer, 196608, 0, 65502
                )

                SpacerHelper.verticalSpacer(8f, Modifier.Companion_2, composer, 6)
            }

            if (ComposeTraceHelper.endColumnAndCheckTrace(composer)) {
                ComposerKt.traceEventEnd()
            }
        }
        return UnitValue.INSTANCE
    }
}
