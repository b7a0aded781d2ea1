/*
 * Holds a single authentication and account state in a StateFlow and updates it from calls to
 * AuthRepository. Every operation replaces the whole state by copying the current value with a few
 * fields changed, so fields it does not name keep whatever earlier calls left there. Input checks
 * set error at once, and network work runs in viewModelScope with one isLoading flag shared by all
 * operations. Construction calls restoreSession, which reads the stored token and cached profile
 * through AuthPrefs before any network check.
 */
package nordetor.keji.gongju.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import nordetor.keji.gongju.data.model.UserInfo
import nordetor.keji.gongju.data.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthPrefs
import unnamed.AuthUiState
import unnamed.Failure
import unnamed.Success

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Only this class writes the mutable flow; the UI reads uiState, a read-only view of the same
     * flow.
     */
    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _uiState.asStateFlow()
    
    init {
        // Runs once per ViewModel instance, so the cached login part is in place before the UI
        // first collects uiState.
        restoreSession()
    }
    
    /**
     * 恢复用户 session（应用启动时调用）
     * 1. 从 SharedPreferences 读取缓存的用户信息
     * 2. 如有缓存 → 立即设置 isLoggedIn=true（不阻塞 UI）
     * 3. 后台调用 getProfile() 验证 token 有效性
     * 4. 如果验证失败 → 回到未登录状态
     */
    fun restoreSession() {
        // A null prefs and a missing key both give null here, and a null or blank token counts as
        // no session.
        val token = AuthPrefs.prefs?.getString("auth_token", null)
        val hasToken = !token.isNullOrBlank()
        if (!hasToken) {
            // Writes only when the state says logged in, so an already logged-out state keeps its
            // error and lists untouched.
            if (_uiState.value.isLoggedIn) {
                _uiState.value = _uiState.value.copy(isLoggedIn = false, user = null)
            }
            return
        }
        
        // 先恢复缓存的用户信息 → 立即显示已登录状态（不等网络请求）
        if (_uiState.value.user == null) {
            // Both the cache restore and the background check below run only while user is null;
            // with a token present and a user already in state, a repeated call changes nothing.
            val nickname = AuthPrefs.prefs?.getString("user_nickname", "").orEmpty()
            val phone = AuthPrefs.prefs?.getString("user_phone", "").orEmpty()
            // A cached user is built only if nickname or phone is non-empty; missing numeric keys
            // default to 0, so no "member_expire" gives memberExpire 0L.
            if (nickname.isNotBlank() || phone.isNotBlank()) {
                val cachedUser = UserInfo(
                    id = AuthPrefs.prefs?.getInt("user_id", 0) ?: 0,
                    phone = phone,
                    nickname = nickname,
                    avatar = AuthPrefs.prefs?.getString("user_avatar", "").orEmpty(),
                    memberType = AuthPrefs.prefs?.getInt("member_type", 0) ?: 0,
                    memberExpire = AuthPrefs.prefs?.getLong("member_expire", 0L) ?: 0L
                )
                // isLoggedIn turns true here without any server check; if neither nickname nor
                // phone is cached, it stays as it was until getProfile answers.
                _uiState.value = _uiState.value.copy(isLoggedIn = true, user = cachedUser)
            }
            // 后台验证 token 是否仍有效
            viewModelScope.launch {
                _uiState.value = _uiState.value.copy(isLoading = true)
                // On failure isLoggedIn, user and error change; the stored token stays in prefs.
                when (val result = authRepository.getProfile()) {
                    is Success -> {
                        // On success the server profile replaces the cached user and isLoggedIn is
                        // set true.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            user = result.data,
                            isLoggedIn = true
                        )
                    }
                    is Failure -> {
                        // 验证失败 → 标记为未登录
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            isLoggedIn = false,
                            user = null,
                            error = result.message
                        )
                    }
                }
            }
        }
    }

    fun login(phone: String, password: String) {
        // Only blank input is rejected; unlike register, login has no length or confirmation rule.
        if (phone.isBlank() || password.isBlank()) {
            _uiState.value = _uiState.value.copy(error = "手机号和密码不能为空")
            return
        }
        viewModelScope.launch {
            // Clearing error before the request keeps an earlier message from showing next to the
            // new result.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            when (val result = authRepository.login(phone, password)) {
                is Success -> {
                    // The profile comes from the login response itself, and successMessage stays
                    // set until clearError or logout.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false, isLoggedIn = true, user = result.data.user,
                        successMessage = "登录成功"
                    )
                }
                is Failure -> {
                    _uiState.value = _uiState.value.copy(isLoading = false, error = result.message)
                }
            }
        }
    }

    fun register(phone: String, password: String, confirmPassword: String) {
        if (phone.isBlank() || password.isBlank()) {
            _uiState.value = _uiState.value.copy(error = "手机号和密码不能为空")
            return
        }
        // Checks run in order, so "abc" with confirmation "abd" reports the mismatch, while
        // "abcde" typed twice passes that and fails the length rule.
        if (password != confirmPassword) {
            _uiState.value = _uiState.value.copy(error = "两次密码不一致")
            return
        }
        if (password.length < 6) {
            _uiState.value = _uiState.value.copy(error = "密码至少6位")
            return
        }
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            when (val result = authRepository.register(phone, password)) {
                is Success -> {
                    // Registering does not sign in: isLoggedIn and user are left unchanged.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        successMessage = "注册成功，请登录"
                    )
                }
                is Failure -> {
                    _uiState.value = _uiState.value.copy(isLoading = false, error = result.message)
                }
            }
        }
    }

    /** Ends the session in the state; the caller has already cleared the stored login. */
    fun logout() {
        // Builds a fresh AuthUiState instead of copying, so user, lists, unreadCount, error and
        // messages all return to AuthUiState's defaults.
        _uiState.value = AuthUiState(isLoggedIn = false)
    }

    fun clearError() {
        // Apart from logout this is the only call that clears successMessage, and the only one
        // besides login, register and changePassword that clears error.
        _uiState.value = _uiState.value.copy(error = null, successMessage = null)
    }

    fun submitFeedback(content: String, contact: String, type: String) {
        viewModelScope.launch {
            // Unlike login, this leaves any earlier error in place while the request runs.
            _uiState.value = _uiState.value.copy(isLoading = true)
            when (val result = authRepository.submitFeedback(content, contact, type)) {
                is Success -> {
                    // The message shown is the text the repository returns, not a fixed string.
                    _uiState.value = _uiState.value.copy(isLoading = false, successMessage = result.data)
                }
                is Failure -> {
                    _uiState.value = _uiState.value.copy(isLoading = false, error = result.message)
                }
            }
        }
    }

    fun loadFeedbackList() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            when (val result = authRepository.getFeedbackList()) {
                is Success -> {
                    // Stores the list as returned; unreadCount is not recomputed here and needs
                    // checkUnreadFeedback.
                    _uiState.value = _uiState.value.copy(isLoading = false, feedbackList = result.data)
                }
                is Failure -> {
                    _uiState.value = _uiState.value.copy(isLoading = false, error = result.message)
                }
            }
        }
    }

    /** 检测未读反馈回复数量（管理员已回复且用户未读的） */
    fun checkUnreadFeedback() {
        viewModelScope.launch {
            // isLoading is never touched, and on failure unreadCount keeps its previous value.
            when (val result = authRepository.getFeedbackList()) {
                is Success -> {
                    // A missing "feedback_last_read" gives 0, so every replied item counts as
                    // unread.
                    val lastReadTime = AuthPrefs.prefs?.getLong("feedback_last_read", 0L) ?: 0L
                    // The test uses each item's createdAt; with lastReadTime 1000, items (replied,
                    // 900), (replied, 1200) and (not replied, 1500) give a count of 1.
                    val unreadCount = result.data.count { item ->
                        item.isReplied && item.createdAt > lastReadTime
                    }
                    _uiState.value = _uiState.value.copy(unreadCount = unreadCount)
                }
                is Failure -> { /* 静默失败，不打扰用户 */ }
            }
        }
    }

    fun loadProducts() {
        viewModelScope.launch {
            // Follows the loadFeedbackList pattern; on failure productList keeps its previous
            // value.
            _uiState.value = _uiState.value.copy(isLoading = true)
            when (val result = authRepository.getProducts()) {
                is Success -> {
                    _uiState.value = _uiState.value.copy(isLoading = false, productList = result.data)
                }
                is Failure -> {
                    _uiState.value = _uiState.value.copy(isLoading = false, error = result.message)
                }
            }
        }
    }

    /** 修改密码 */
    fun changePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        // Same ordered checks as register: blanks first, then the mismatch, then a length under 6.
        if (oldPassword.isBlank() || newPassword.isBlank()) {
            _uiState.value = _uiState.value.copy(error = "请输入旧密码和新密码")
            return
        }
        if (newPassword != confirmPassword) {
            _uiState.value = _uiState.value.copy(error = "两次新密码不一致")
            return
        }
        if (newPassword.length < 6) {
            _uiState.value = _uiState.value.copy(error = "新密码至少6位")
            return
        }
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            when (val result = authRepository.changePassword(oldPassword, newPassword)) {
                is Success -> {
                    // User and session fields are unchanged after a password change.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        successMessage = "密码修改成功"
                    )
                }
                is Failure -> {
                    _uiState.value = _uiState.value.copy(isLoading = false, error = result.message)
                }
            }
        }
    }

    /**
     * There is no input check here, so a blank nickname is passed to the repository as is.
     */
    fun updateNickname(nickname: String) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            // After a successful update the profile is fetched again. If that refresh fails,
            // only the error is set.
            when (val result = authRepository.updateProfile(nickname)) {
                is Success -> {
                    // 刷新用户信息
                    viewModelScope.launch {
                        // The profile refresh runs in its own coroutine, so the success message
                        // below is set without waiting for it.
                        _uiState.value = _uiState.value.copy(isLoading = true)
                        when (val profile = authRepository.getProfile()) {
                            is Success -> {
                                _uiState.value = _uiState.value.copy(isLoading = false, user = profile.data, isLoggedIn = true)
                            }
                            is Failure -> {
                                _uiState.value = _uiState.value.copy(isLoading = false, error = profile.message)
                            }
                        }
                    }
                    // successMessage reports the nickname update itself; a failed refresh only
                    // adds error and leaves this message in place.
                    _uiState.value = _uiState.value.copy(isLoading = false, successMessage = "更新成功")
                }
                is Failure -> {
                    _uiState.value = _uiState.value.copy(isLoading = false, error = result.message)
                }
            }
        }
    }
}
