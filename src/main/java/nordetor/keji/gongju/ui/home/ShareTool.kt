package nordetor.keji.gongju.ui.home

import android.content.Context
import nordetor.keji.gongju.data.model.ToolItem

/** Offers the tool's name and description to another app through the 分享工具 chooser. */
fun shareTool(context: Context, tool: ToolItem) = ShareToolAction(context, tool)()
