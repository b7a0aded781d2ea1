package nordetor.keji.gongju.tools.text

internal class SttPermissionResult(private val start: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // Only a grant changes state: it starts the recognition the click asked for, which sets
        // the listening state. A denial leaves it as it was.
        if (granted) start()
    }
}
