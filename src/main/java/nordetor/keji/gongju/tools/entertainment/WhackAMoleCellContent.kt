/*
 * Draws one cell of the mole grid, with a mole emoji or a hole emoji centered in it.
 */
package nordetor.keji.gongju.tools.entertainment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/**
 * hasMole is fixed for the life of an instance, so a cell shows a different state only through a
 * new instance.
 */
internal class WhackAMoleCellContent(
    private val hasMole: Boolean
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The inner Column fills the cell so the emoji is centered in both directions at any cell
        // size.
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) { Text(if (hasMole) "🐹" else "🕳️", fontSize = 36.sp) }
    }
}
