/*
 * A suspend effect block that ignores its coroutine scope. It first restores the login session
 * through the view model, then checks for unread feedback, one after the other in that order.
 */
package nordetor.keji.gongju.ui.home

import nordetor.keji.gongju.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope

internal class RestoreSessionEffect(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope): Unit = run {
                viewModel.restoreSession()
                viewModel.checkUnreadFeedback()
            }
}
