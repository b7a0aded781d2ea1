package unnamed

import android.content.SharedPreferences

/** The "nordetor_favorites" preferences, set by NordeTorApp.onCreate. */
object AppPrefs {
    lateinit var prefs: SharedPreferences

    /** Ids of the tools opened last, newest first ("recent_tools", comma-separated). */
    fun recentToolIds(): List<String> =
        prefs.getString("recent_tools", "").orEmpty().split(',').filter { it.isNotEmpty() }

    /** Puts toolId first in the recent list, keeping the ten newest. */
    fun addRecentTool(toolId: String) {
        val ids = (listOf(toolId) + recentToolIds().filter { it != toolId }).take(10)
        prefs.edit().putString("recent_tools", ids.joinToString(",")).apply()
    }
}
