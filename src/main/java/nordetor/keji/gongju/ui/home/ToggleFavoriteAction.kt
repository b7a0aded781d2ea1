/*
 * Toggles one tool's favorite flag. It reads the favorite_ids string set from AppPrefs, adds or
 * removes toolId, writes the set back, and mirrors the new state into isFavorite.
 */
package nordetor.keji.gongju.ui.home

import androidx.compose.runtime.MutableState
import unnamed.AppPrefs

// 按存储中的收藏状态切换，并把新状态同步到界面
internal class ToggleFavoriteAction(private val isFavorite: MutableState<Boolean>, private val toolId: String) : Function0<Unit> {
    override operator fun invoke() = run {
                val prefs = AppPrefs.prefs
                // The stored set is copied into a new mutable set before editing, because
                // SharedPreferences requires that the returned set not be modified. A missing key
                // yields an empty set.
                val favorites = prefs.getStringSet("favorite_ids", emptySet())?.toMutableSet() ?: mutableSetOf()
                val contains = favorites.contains(toolId)
                if (contains) {
                    favorites.remove(toolId)
                } else {
                    favorites.add(toolId)
                }
                prefs.edit().putStringSet("favorite_ids", favorites).apply()
                // The UI state is derived from storage and not from the old UI value. For example,
                // if the id was stored, isFavorite becomes false.
                isFavorite.value = !contains
            }
}
