/*
 * Ignores every edit, so the result field changes only through output.
 */
package nordetor.keji.gongju.tools.developer

/** 只读结果框的空输入回调 */
object DesOutputNoOp : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
