/*
 * A singleton callback that does nothing when it is invoked.
 */
package nordetor.keji.gongju.ui.home

object ProfileScreenEmptyLambda3 : () -> Unit {

    override fun invoke() {
    }
}
