package unnamed

import android.content.SharedPreferences

/** The "nordetor_auth" preferences: the session token and the cached user. */
object AuthPrefs {
    var prefs: SharedPreferences? = null
}
