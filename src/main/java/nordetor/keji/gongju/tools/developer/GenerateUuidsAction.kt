/*
 * Builds a handler that, on each call, makes count random UUID strings, stores them as the list
 * and copies the first into the single-UUID state.
 */
package nordetor.keji.gongju.tools.developer

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import java.util.UUID

internal fun generateUuidsAction(
    countState: IntState,
    uuidListState: MutableState<List<String>>,
    uuidState: MutableState<String>,
): () -> Unit = {
    val list = (1..countState.intValue).map { UUID.randomUUID().toString() }
    uuidListState.value = list
    uuidState.value = uuidListState.value.first()
}
