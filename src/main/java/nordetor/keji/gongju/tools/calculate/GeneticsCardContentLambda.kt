package nordetor.keji.gongju.tools.calculate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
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
import unnamed.RowHelper

/**
 * Card body for the two parents: a padded column holding, for each parent, a row with a label and
 * the current genotype, then an input hint. It keeps both genotype states so their values are read
 * during composition.
 */
internal class GeneticsCardContentLambda(
    private val gene1Delegate: MutableState<String>,
    private val gene2Delegate: MutableState<String>
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the changed flags and the composer both allow skipping, nothing below runs and the
        // previous output stays. Any new content belongs inside this first branch.
        if ((changed and 81) != 16 || !composer.skipping) {
            // A trace section is recorded only while a trace is already running. It has no effect
            // on layout.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1481782689,
                    changed,
                    -1,
                    "nordetor.keji.gongju.tools.calculate.GeneticsScreen.<anonymous>.<anonymous> (GeneticsScreen.kt:90)"
                )
            }

            val companion = Modifier.Companion
            val largeGap = 16f
            // All content sits inside 16dp of padding on every side of the column.
            val columnModifier = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(largeGap))
            val gene1State = this.gene1Delegate
            val gene2State = this.gene2Delegate

            // Column holding both parent rows
            composer.startReplaceableGroup(-483455358)
            val arrangement = Arrangement
            val alignment = Alignment.Companion
            // Children of the column stack from the top (Arrangement.Top).
            val columnMeasurePolicy = ColumnHelper.columnMeasurePolicy(alignment, arrangement.Top, composer, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val columnConstructor = nodeCompanion.Constructor
            val columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier)
            // The node can only be built under a UI applier, so composition fails here under any
            // other applier.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates the layout node. Later passes reuse the existing node,
            // so it is updated rather than replaced.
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
            // The composite key hash is written only on insertion or when it differs from the
            // stored one, which avoids a redundant node update on every pass.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != currentCompositeKeyHash) {
                LayoutNodeHelper.applyCompositeKeyHash(currentCompositeKeyHash, columnUpdater, currentCompositeKeyHash, setColumnKeyHash)
            }
            // Applies columnModifier to the node and opens the group for the column's children.
            // Everything up to the closing calls at the end belongs to it.
            LayoutNodeHelper.materializeAndStartGroup(
                0,
                columnMaterializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )

            // Row for parent 1
            composer.startReplaceableGroup(693286680)
            // Parent 1 row: children run from the start edge, and the row has no modifier of its
            // own.
            val rowMeasurePolicy = RowHelper.rowMeasurePolicy(alignment, arrangement.Start, composer, 0, -1323940314)
            val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val rowConstructor = nodeCompanion.Constructor
            val rowMaterializer = LayoutKt.modifierMaterializerOf(companion)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            val setRowKeyHash = LayoutNodeHelper.applyPolicyAndLocals(
                nodeCompanion,
                rowUpdater,
                rowMeasurePolicy,
                rowUpdater,
                currentCompositionLocalMap2
            )
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != currentCompositeKeyHash2) {
                LayoutNodeHelper.applyCompositeKeyHash(currentCompositeKeyHash2, rowUpdater, currentCompositeKeyHash2, setRowKeyHash)
            }
            LayoutNodeHelper.materializeAndStartGroup(
                0,
                rowMaterializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val theme = MaterialTheme
            val themeFlags = MaterialTheme.`$stable`
            val bodyLarge = theme.getTypography(composer, themeFlags).bodyLarge
            // The label gets 16dp of top padding only, and the genotype beside it gets 8dp.
            val labelModifier = PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, Dp.constructor_impl(largeGap), 0.0f, 0.0f, 13, null)
            TextKt.Text__4IGK_g(
                "亲本1:",
                labelModifier,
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
                bodyLarge,
                composer,
                54,
                0,
                65532
            )
            val mediumGap = 8f
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(mediumGap)), composer, 6)
            // Reading the state value here subscribes this scope, so a new parent 1 genotype
            // recomposes this content.
            val gene1 = gene1State.value
            val headlineMedium = theme.getTypography(composer, themeFlags).headlineMedium
            val bold = FontWeight.Bold
            TextKt.Text__4IGK_g(
                gene1,
                PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, Dp.constructor_impl(mediumGap), 0.0f, 0.0f, 13, null),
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
                headlineMedium,
                composer,
                196656,
                0,
                65500
            )
            // Closes the parent 1 row, so the hint below belongs to the column, not the row.
            RowHelper.endRow(composer)
            val smallGap = 4f
            // Leaves a 4dp vertical gap between the row and its hint.
            RowHelper.heightSpacer(smallGap, companion, composer, 6)
            val bodySmall = theme.getTypography(composer, themeFlags).bodySmall
            // The hint uses the onSurfaceVariant colour and has no padding.
            TextKt.Text__4IGK_g(
                "输入基因型 (如: Aa, BB, bb)",
                null,
                theme.getColorScheme(composer, themeFlags).getOnSurfaceVariant_0d7_KjU(),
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
                bodySmall,
                composer,
                6,
                0,
                65530
            )

            // Row for parent 2
            ColumnHelper.heightSpacerAndStartGroup(mediumGap, companion, composer, 6, 693286680)
            // Parent 2 row comes after an 8dp gap and mirrors parent 1: label, 8dp spacer, bold
            // genotype.
            val rowMeasurePolicy2 = RowHelper.rowMeasurePolicy(alignment, arrangement.Start, composer, 0, -1323940314)
            val currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val rowConstructor2 = nodeCompanion.Constructor
            val rowMaterializer2 = LayoutKt.modifierMaterializerOf(companion)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor2)
            } else {
                composer.useNode()
            }
            val rowUpdater2 = Updater.constructor_impl(composer)
            val setRowKeyHash2 = LayoutNodeHelper.applyPolicyAndLocals(
                nodeCompanion,
                rowUpdater2,
                rowMeasurePolicy2,
                rowUpdater2,
                currentCompositionLocalMap3
            )
            if (rowUpdater2.inserting || rowUpdater2.rememberedValue() != currentCompositeKeyHash3) {
                LayoutNodeHelper.applyCompositeKeyHash(currentCompositeKeyHash3, rowUpdater2, currentCompositeKeyHash3, setRowKeyHash2)
            }
            LayoutNodeHelper.materializeAndStartGroup(
                0,
                rowMaterializer2,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val bodyLarge2 = theme.getTypography(composer, themeFlags).bodyLarge
            val labelModifier2 = PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, Dp.constructor_impl(largeGap), 0.0f, 0.0f, 13, null)
            TextKt.Text__4IGK_g(
                "亲本2:",
                labelModifier2,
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
                bodyLarge2,
                composer,
                54,
                0,
                65532
            )
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(mediumGap)), composer, 6)
            // As with parent 1, this read makes a new parent 2 genotype recompose this content.
            val gene2 = gene2State.value
            val headlineMedium2 = theme.getTypography(composer, themeFlags).headlineMedium
            val bold2 = FontWeight.Bold
            TextKt.Text__4IGK_g(
                gene2,
                PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, Dp.constructor_impl(mediumGap), 0.0f, 0.0f, 13, null),
                0L,
                0L,
                null,
                bold2,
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
                headlineMedium2,
                composer,
                196656,
                0,
                65500
            )
            // These four closes end the parent 2 row's content group, its node and the enclosing
            // groups. Each must pair with a start above, in reverse order, or the composer's group
            // stack is left unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Same 4dp gap and hint as parent 1. They are added after the row is closed, so they
            // land in the column.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(smallGap)), composer, 6)
            val bodySmall2 = theme.getTypography(composer, themeFlags).bodySmall
            val onSurfaceVariant = theme.getColorScheme(composer, themeFlags).getOnSurfaceVariant_0d7_KjU()
            TextKt.Text__4IGK_g(
                "输入基因型 (如: Aa, BB, bb)",
                null,
                onSurfaceVariant,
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
                bodySmall2,
                composer,
                6,
                0,
                65530
            )
            // Closes the column and ends the trace section only if one was started.
            if (LayoutNodeHelper.endLayoutAndCheckTrace(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // On a skipped pass this jumps over the group and keeps the content composed before.
            composer.skipToGroupEnd()
        }
    }
}
