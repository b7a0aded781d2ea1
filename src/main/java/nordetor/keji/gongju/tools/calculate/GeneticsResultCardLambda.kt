package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import unnamed.ColumnHelper
import unnamed.LayoutNodeHelper
import unnamed.SpacerHelper

/**
 * Result card: a padded column with a bold title followed by the text held in the result state.
 */
internal class GeneticsResultCardLambda(
    private val resultDelegate: MutableState<String>
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the changed flags and the composer allow skipping, the body is skipped and the
        // earlier card stays.
        if ((changed and 81) != 16 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1909713562,
                    changed,
                    -1,
                    "nordetor.keji.gongju.tools.calculate.GeneticsScreen.<anonymous>.<anonymous> (GeneticsScreen.kt:185)"
                )
            }

            val companion = Modifier.Companion
            // Adds 16dp of padding on every side, the same as the parent card.
            val columnModifier = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(16f))
            val resultState = this.resultDelegate
            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            // Children stack from the top (Arrangement.Top).
            val columnMeasurePolicy = ColumnHelper.columnMeasurePolicy(Alignment.Companion, top, composer, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val columnConstructor = nodeCompanion.Constructor
            val columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            val setColumnKeyHash = LayoutNodeHelper.applyPolicyAndLocals(
                nodeCompanion,
                columnUpdater,
                columnMeasurePolicy,
                columnUpdater,
                currentCompositionLocalMap
            )
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != currentCompositeKeyHash) {
                LayoutNodeHelper.applyCompositeKeyHash(currentCompositeKeyHash, columnUpdater, currentCompositeKeyHash, setColumnKeyHash)
            }
            // Applies the padding and opens the children group, which endLayoutAndCheckTrace
            // closes at the end.
            LayoutNodeHelper.materializeAndStartGroup(
                0,
                columnMaterializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val theme = MaterialTheme
            val themeFlags = MaterialTheme.`$stable`
            val titleMedium = theme.getTypography(composer, themeFlags).titleMedium
            val bold = FontWeight.Bold
            TextKt.Text__4IGK_g(
                "遗传结果",
                null,
                0L,
                0L,
                null,
                bold,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleMedium,
                composer,
                196614,
                0,
                65502
            )
            // Adds an 8dp gap, then reads the result state as a String. The read happens during
            // composition, so each new calculation result recomposes this card.
            val result = SpacerHelper.heightSpacerThenValue(8, companion, composer, 6, resultState) as String
            val bodyMedium = theme.getTypography(composer, themeFlags).bodyMedium
            // A single Text shows the whole result, and its newline characters split it into
            // lines.
            TextKt.Text__4IGK_g(
                result,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyMedium,
                composer,
                0,
                0,
                65534
            )
            // Closes the column and ends the trace section only if one was started.
            if (LayoutNodeHelper.endLayoutAndCheckTrace(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
