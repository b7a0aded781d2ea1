package unnamed

import androidx.compose.ui.graphics.Color

/** One element of the periodic table screen: number, symbol, Chinese name, category and its colour. */
data class ChemicalElement(
    val atomicNumber: Int,
    val symbol: String,
    val name: String,
    val category: String,
    val color: Color
)
