package nordetor.keji.gongju.ui.components

/** No-op lambda used by [RequestCameraPermission]. */
internal object PermissionDialogNoOp : () -> Unit {
    /**
     * Empty body, so invoking it has no effect and returns Unit.
     */
    override fun invoke() {
    }
}
