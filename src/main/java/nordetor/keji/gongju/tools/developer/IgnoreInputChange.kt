package nordetor.keji.gongju.tools.developer

// The result field is read-only, so edits are discarded.
internal object IgnoreInputChange : (String) -> Unit {
    /**
     * Writes nothing back, so the field always mirrors output.
     */
    override fun invoke(value: String) = Unit
}
