package nordetor.keji.gongju.tools.developer

// The result field is read-only, so edits are ignored.
internal class AesOutputNoOpLambda : Function1<String, Unit> {
    override fun invoke(value: String) = Unit

    companion object {
        /**
         * The listener holds no state, so one shared instance serves every composition.
         */
        val Instance = AesOutputNoOpLambda()
    }
}
