/*
 * Shares one tool as plain text through the system share chooser, using a message built from the
 * tool's name and description.
 */
package nordetor.keji.gongju.ui.home

import android.content.Context
import android.content.Intent
import nordetor.keji.gongju.data.model.ToolItem

internal class ShareToolAction(private val context: Context, private val tool: ToolItem) : Function0<Unit> {
    override operator fun invoke() = run {
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // The text puts the tool name in corner brackets, follows it with the
                    // description, and puts the app attribution on a second line after the
                    // newline.
                    putExtra(Intent.EXTRA_TEXT, "我在用「${tool.name}」- ${tool.description}\n来自蓝海工具APP")
                }
                // Wrapping the intent in a chooser makes the system offer the list of target apps
                // on each share.
                context.startActivity(Intent.createChooser(sendIntent, "分享工具"))
            }
}
