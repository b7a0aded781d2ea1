/*
 * A single shared instance serves as a no-op back handler wherever one is needed.
 */
package nordetor.keji.gongju.ui.home

// 默认的返回操作：什么也不做
internal object ToolDetailScreen1 : Function0<Unit> {
override operator fun invoke() {}
}
