package nordetor.keji.gongju.tools.life

/**
 * 条形码生成 - 空操作监听器（无需实现任何逻辑）
 *
 * 用作只读格式输入框的 onValueChange 回调。
 */
val noOpListener: (String) -> Unit = {}
