package unnamed

/** A plate material of the engineering calculator's weight card; [density] is in kg/m³. */
data class MaterialItem(val name: String, val density: Double)
