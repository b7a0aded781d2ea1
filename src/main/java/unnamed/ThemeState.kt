package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nordetor.keji.gongju.data.ThemeMode

/** The theme mode the whole app draws with, and the "nordetor_theme_prefs" file it is saved in. */
object ThemeState {
    var prefs: SharedPreferences? = null
    val themeMode: MutableState<ThemeMode> = mutableStateOf(ThemeMode.SYSTEM)
}
