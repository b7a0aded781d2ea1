/*
 * Lowers a stepper value by one, never going below zero.
 */
package nordetor.keji.gongju.tools.life

class StepperDecrementAction(
    private val onValueChange: (Int) -> Unit,
    private val value: Int
) : () -> Unit {
    override fun invoke() {
        onValueChange((value - 1).coerceAtLeast(0))
    }
}
