package unnamed

import nordetor.keji.gongju.data.model.FeedbackItem
import nordetor.keji.gongju.data.model.ProductData
import nordetor.keji.gongju.data.model.UserInfo

/** The account screens' state, held by AuthViewModel. */
data class AuthUiState(
    val isLoggedIn: Boolean = false,
    val user: UserInfo? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null,
    val feedbackList: List<FeedbackItem> = emptyList(),
    val unreadCount: Int = 0,
    val productList: List<ProductData> = emptyList(),
)
