/*
 * Runs one of three JSON tools on the current input text, picked by the selected tab index. The
 * tool's callback result text and error flag are written into shared UI state.
 */
package nordetor.keji.gongju.tools.developer

internal class FormatAction(
    private val selectedTab: androidx.compose.runtime.MutableIntState,
    private val input: androidx.compose.runtime.MutableState<String>,
    private val output: androidx.compose.runtime.MutableState<String>,
    private val isError: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Tab 0 calls formatJson, 1 compressJson and 2 convertJsonToDataClass. Any other index
        // matches no branch, so the output and error flag keep their previous values.
        when (selectedTab.intValue) {
            0 -> formatJson(input.value) { result, error ->
                output.value = result
                isError.setBooleanState(error)
            }
            1 -> compressJson(input.value) { result, error ->
                output.value = result
                isError.setBooleanState(error)
            }
            2 -> convertJsonToDataClass(input.value) { result, error ->
                output.value = result
                isError.setBooleanState(error)
            }
        }
    }
}
