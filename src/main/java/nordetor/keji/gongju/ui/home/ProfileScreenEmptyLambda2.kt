/*
 * A singleton callback that does nothing when it is invoked.
 */
package nordetor.keji.gongju.ui.home

object ProfileScreenEmptyLambda2 : () -> Unit {

    override fun invoke() {
    }
}
