package unnamed

/** The unit converter's categories, each with its units; the first two are the default pair. */
object UnitCategories {
    val categories: Map<String, List<ConversionUnit>> = linkedMapOf(
        "长度" to listOf(
            ConversionUnit("米", "m", 1.0),
            ConversionUnit("千米", "km", 1000.0),
            ConversionUnit("厘米", "cm", 0.01),
            ConversionUnit("毫米", "mm", 0.001),
            ConversionUnit("英寸", "in", 0.0254),
            ConversionUnit("英尺", "ft", 0.3048),
            ConversionUnit("英里", "mi", 1609.344)
        ),
        "重量" to listOf(
            ConversionUnit("千克", "kg", 1.0),
            ConversionUnit("克", "g", 0.001),
            ConversionUnit("吨", "t", 1000.0),
            ConversionUnit("斤", "斤", 0.5),
            ConversionUnit("磅", "lb", 0.45359237),
            ConversionUnit("盎司", "oz", 0.028349523125)
        ),
        "温度" to listOf(
            ConversionUnit("摄氏度", "°C"),
            ConversionUnit("华氏度", "°F"),
            ConversionUnit("开尔文", "K")
        )
    )
}
