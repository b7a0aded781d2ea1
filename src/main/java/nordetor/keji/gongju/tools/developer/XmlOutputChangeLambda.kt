/*
 * Shared, stateless no-op change handler that discards every edit reported to it.
 */
package nordetor.keji.gongju.tools.developer

internal object XmlOutputChangeLambda : Function1<String, Unit> {
    override operator fun invoke(it: String) = Unit
}
