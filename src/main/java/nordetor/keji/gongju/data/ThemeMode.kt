package nordetor.keji.gongju.data

/** The app's theme choice; its name is what "theme_mode" stores. */
enum class ThemeMode {
    SYSTEM, LIGHT, DARK;

    fun displayName(): String = when (this) {
        SYSTEM -> "跟随系统"
        LIGHT -> "浅色模式"
        DARK -> "深色模式"
    }
}
