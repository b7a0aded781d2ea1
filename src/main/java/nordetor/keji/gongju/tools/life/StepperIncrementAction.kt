/*
 * Raises a stepper value by one, capped at 59, so 59 stays 59.
 */
package nordetor.keji.gongju.tools.life

class StepperIncrementAction(
    private val onValueChange: (Int) -> Unit,
    private val value: Int
) : () -> Unit {
    override fun invoke() {
        onValueChange((value + 1).coerceAtMost(59))
    }
}
