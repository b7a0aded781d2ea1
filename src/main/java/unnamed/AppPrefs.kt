package unnamed

import android.content.SharedPreferences

/** The "nordetor_favorites" preferences, set by NordeTorApp.onCreate. */
object AppPrefs {
    lateinit var prefs: SharedPreferences
}
