package nordetor.keji.gongju.ui.components

/** No-op click handler used by [CategoryHeader]. */
internal object NoMoreClick : () -> Unit {
    /**
     * Empty body, so invoking it has no effect and returns Unit.
     */
    override fun invoke() {
    }
}
