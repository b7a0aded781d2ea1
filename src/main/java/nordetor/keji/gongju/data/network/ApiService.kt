package nordetor.keji.gongju.data.network

import nordetor.keji.gongju.data.model.ApiResponse
import nordetor.keji.gongju.data.model.FeedbackItem
import nordetor.keji.gongju.data.model.LoginData
import nordetor.keji.gongju.data.model.MemberCheckData
import nordetor.keji.gongju.data.model.OrderData
import nordetor.keji.gongju.data.model.ProductData
import nordetor.keji.gongju.data.model.UserInfo
import retrofit2.Response
import retrofit2.http.Field as fb
import retrofit2.http.FormUrlEncoded as Kb
import retrofit2.http.GET as rc
import retrofit2.http.POST as lj

/**
 * API 服务接口
 *
 * 接口列表：
 * 1. 用户注册   /api/auth/register       POST   fields: phone, password
 * 2. 用户登录   /api/auth/login          POST   fields: phone, password
 * 3. 会员检查   /api/member/check        GET    无参数
 * 4. 创建订单   /api/member/createOrder  POST   fields: member_type, pay_type
 * 5. 获取订单列表 /api/member/orderList  GET    无参数
 * 6. 获取会员产品 /api/member/products   GET    无参数
 * 7. 修改用户信息 /api/auth/updateProfile POST  fields: nickname
 * 8. 获取用户信息 /api/auth/profile       GET   无参数
 * 9. 修改密码    /api/auth/changePassword POST  fields: old_password, new_password
 * 10. 同步收藏设置 /api/sync/favorites  POST    fields: favorites
 * 11. 获取收藏设置 /api/sync/favorites  GET     无参数
 * 12. 提交反馈  /api/feedback/submit    POST    fields: content, contact, type
 * 13. 获取反馈列表 /api/feedback/list    GET     无参数
 */
interface ApiService {

    // ========== 用户认证 ==========

    @Kb
    @lj("api/auth/register")
    suspend fun register(
        @fb("phone") phone: String,
        @fb("password") password: String
    ): Response<ApiResponse<Any>>

    /**
     * login sends the same two fields as register.
     */
    @Kb
    @lj("api/auth/login")
    suspend fun login(
        @fb("phone") phone: String,
        @fb("password") password: String
    ): Response<ApiResponse<LoginData>>

    /**
     * This takes no arguments, so anything that identifies the current user has to come from the
     * client's interceptors.
     */
    @rc("api/auth/profile")
    suspend fun getProfile(): Response<ApiResponse<UserInfo>>

    @Kb
    @lj("api/auth/updateProfile")
    suspend fun updateProfile(
        @fb("nickname") nickname: String
    ): Response<ApiResponse<Any>>

    @Kb
    @lj("api/auth/changePassword")
    suspend fun changePassword(
        @fb("old_password") oldPassword: String,
        @fb("new_password") newPassword: String
    ): Response<ApiResponse<Any>>

    // ========== 会员系统 ==========

    @rc("api/member/check")
    suspend fun checkMember(): Response<ApiResponse<MemberCheckData>>

    /**
     * The field names sent are the annotation strings, member_type and pay_type. Renaming the
     * Kotlin parameters does not change them.
     */
    @Kb
    @lj("api/member/createOrder")
    suspend fun createOrder(
        @fb("member_type") memberType: Int,
        @fb("pay_type") payType: Int
    ): Response<ApiResponse<OrderData>>

    @rc("api/member/orderList")
    suspend fun getOrderList(): Response<ApiResponse<List<OrderData>>>

    @rc("api/member/products")
    suspend fun getProducts(): Response<ApiResponse<List<ProductData>>>

    // ========== 数据同步 ==========

    @Kb
    @lj("api/sync/favorites")
    suspend fun syncFavorites(
        @fb("favorites") favorites: String
    ): Response<ApiResponse<Any>>

    /**
     * This shares its path with syncFavorites, and only the annotation tells the read from the
     * write.
     */
    @rc("api/sync/favorites")
    suspend fun getFavorites(): Response<ApiResponse<Any>>

    // ========== 反馈 ==========

    @Kb
    @lj("api/feedback/submit")
    suspend fun submitFeedback(
        @fb("content") content: String,
        @fb("contact") contact: String,
        @fb("type") type: String
    ): Response<ApiResponse<Any>>

    @rc("api/feedback/list")
    suspend fun getFeedbackList(): Response<ApiResponse<List<FeedbackItem>>>
}
