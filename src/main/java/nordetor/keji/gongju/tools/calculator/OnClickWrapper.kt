/*
 * Forwards each invocation to the wrapped click callback and returns its Unit result.
 */
package nordetor.keji.gongju.tools.calculator

private class OnClickWrapper(private val onClick: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        return onClick.invoke()
    }
}
