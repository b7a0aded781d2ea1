/*
 * Shared no-op callback for any slot expecting a (String) -> Unit.
 */
package nordetor.keji.gongju.ui.home

internal val EmptyLambda: ((String) -> Unit) = {}
