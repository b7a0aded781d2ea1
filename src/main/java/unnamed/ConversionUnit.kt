package unnamed

/**
 * A unit of the unit converter. [factor] is how many of its category's base unit (metre, kilogram)
 * one of it makes; temperatures are converted by their [symbol] instead.
 */
data class ConversionUnit(val name: String, val symbol: String, val factor: Double = 1.0)
