/*
 * Scores a hit by adding 10 points and setting molePosition to -1, the value the game loop uses
 * while the mole hides.
 */
package nordetor.keji.gongju.tools.entertainment

internal class WhackAMoleHitAction(
    private val score: androidx.compose.runtime.MutableIntState,
    private val molePosition: androidx.compose.runtime.MutableIntState
) : () -> Unit {
    override fun invoke() {
        score.intValue += 10; molePosition.intValue = -1
    }
}
