/*
 * Wraps a shared Retrofit ApiService so screens can log in, register, read and edit the profile,
 * change the password, list products, and send or list feedback. Each call returns Success or
 * Failure, and exceptions are turned into Failure. Constructing the class builds or reuses the
 * Retrofit and ApiService cached in NetworkClients, and it points AuthPrefs at the "nordetor_auth"
 * preferences file; the methods then rely on both. Each method sends one request, checks the HTTP
 * status and then the body's isSuccess flag, and maps errors to Chinese messages, mostly through
 * parseErrorMessage. login and getProfile copy the returned user fields into AuthPrefs, and
 * updateProfile rewrites them with the new nickname.
 */
package nordetor.keji.gongju.data.repository

import android.content.Context

import com.google.gson.Gson
import nordetor.keji.gongju.data.model.FeedbackItem
import nordetor.keji.gongju.data.model.LoginData
import nordetor.keji.gongju.data.model.ProductData
import nordetor.keji.gongju.data.model.UserInfo
import nordetor.keji.gongju.data.network.ApiService
import nordetor.keji.gongju.data.network.NetworkClients

import org.json.JSONObject

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AuthPrefs
import unnamed.AuthResult
import unnamed.Failure
import unnamed.Success

/**
 * The Context is used only in init to open the SharedPreferences file.
 */
class AuthRepository(private val context: Context) {
    
    /**
     * Always the instance cached in NetworkClients, so every AuthRepository shares one service and
     * one HTTP client.
     */
    private val apiService: ApiService
    
    /**
     * Runs on every construction. The network objects are built only once, but AuthPrefs.prefs is
     * reassigned each time, so it is set before any method below reads or writes it.
     */
    init {
        // 首次使用时构建网络服务实例并缓存
        if (NetworkClients.apiService == null) {
            // baseUrl is read only here, when no Retrofit exists yet. Changing it after the first
            // repository is built does not affect the cached Retrofit.
            if (NetworkClients.retrofit == null) {
                NetworkClients.retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(NetworkClients.httpClient.value)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
            }
            // The !! holds because the branch above fills retrofit whenever it was null.
            NetworkClients.apiService = NetworkClients.retrofit!!.create(ApiService::class.java)
        }
        apiService = NetworkClients.apiService!!
        
        // 确保AuthPrefs已初始化
        AuthPrefs.prefs = context.getSharedPreferences("nordetor_auth", Context.MODE_PRIVATE)
    }

    companion object {
        /** The API server; tests point it at the stand-in server on this machine. Must end in /. */
        var baseUrl = "https://api.example.com/"
    }
    
    /**
     * 解析错误响应体中的错误消息
     */
    private fun parseErrorMessage(response: Response<*>): String {
        // Read first so both fallbacks can report the status, e.g. "请求失败 (500)".
        val httpCode = response.code()
        
        try {
            // 尝试获取错误响应体
            val errorBody = response.errorBody()
            val errorText = if (errorBody == null) {
                ""
            } else {
                // string() reads the body to its end, so it can be consumed only once; this is the
                // only read.
                errorBody.string()
            }
            
            // 尝试提取详细错误
            if (errorText.isNotEmpty()) {
                try {
                    // Text that is not JSON throws here, and the inner catch drops to the generic
                    // status message.
                    val errorJson = JSONObject(errorText)
                    
                    // 检查messages字段
                    if (errorJson.has("messages")) {
                        // Keys are tried in the order messages, msg, message, and the first one
                        // present wins. getJSONObject throws if messages is not an object, which
                        // also ends in the generic message.
                        val errorsObj = errorJson.getJSONObject("messages")
                        
                        // 提取错误消息
                        val firstError = when {
                            errorsObj.has("error") -> {
                                errorsObj.getString("error")
                            }
                            else -> errorsObj.toString()
                        }
                        // Example: {"messages":{"error":"x"}} gives "x", while
                        // {"messages":{"phone":"bad"}} gives the inner object as JSON text,
                        // {"phone":"bad"}.
                        return firstError
                    }
                    
                    // 检查是否有msg字段
                    if (errorJson.has("msg")) {
                        return errorJson.getString("msg")
                    }
                    
                    // 检查是否有message字段
                    if (errorJson.has("message")) {
                        return errorJson.getString("message")
                    }
                    
                } catch (e: Exception) {
                    // 忽略JSON解析错误
                }
            }
            
            // Reached for an empty body or for JSON with none of the three keys; e.g. {"code":1}
            // on a 422 gives "请求失败 (422)".
            return "请求失败 ($httpCode)"
        } catch (e: Exception) {
            // Covers exceptions thrown while reading the body itself.
            return "请求失败 ($httpCode)"
        }
    }
    
    /**
     * Returns either Success or Failure, so callers must check the type.
     */
    suspend fun login(account: String, password: String): AuthResult<LoginData> {
        // Any exception from the request or from parsing becomes Failure with "网络错误: " plus its
        // message, which prints as null when the exception has none.
        return try {
            val response = apiService.login(account, password)
            
            // isSuccessful is Retrofit's HTTP 2xx check. A 2xx response can still carry isSuccess
            // false, which the inner else handles.
            if (response.isSuccessful) {
                val apiResp = response.body()
                // Needs a body, the app-level success flag and data. If any is missing, the result
                // is the body's msg, or "登录失败" when there is no msg.
                if (apiResp != null && apiResp.isSuccess && apiResp.data != null) {
                    val loginData = apiResp.data
                    
                    // 保存 token
                    AuthPrefs.prefs?.edit()?.putString("auth_token", loginData.token)?.apply()
                    
                    // 保存用户信息
                    val user = loginData.user
                    // Copies the user fields into the same keys that getProfile and updateProfile
                    // write, so the stored profile matches the last of these calls to succeed.
                    val userId = user.id
                    val phone = user.phone
                    val nickname = user.nickname
                    val avatar = user.avatar
                    val memberType = user.memberType
                    val memberExpire = user.memberExpire
                    AuthPrefs.prefs?.edit()?.apply {
                        putInt("user_id", userId)
                        putString("user_phone", phone)
                        putString("user_nickname", nickname)
                        putString("user_avatar", avatar)
                        putInt("member_type", memberType)
                        putLong("member_expire", memberExpire)
                        apply()
                    }
                    
                    // The Success carries the same LoginData whose token and user were just
                    // stored.
                    Success(apiResp.data)
                } else {
                    val errorMsg = apiResp?.msg ?: "登录失败"
                    Failure(errorMsg)
                }
            } else {
                // 解析错误消息
                val errorMsg = parseErrorMessage(response)
                Failure(errorMsg)
            }
        } catch (e: Exception) {
            Failure("网络错误: ${e.localizedMessage}")
        }
    }
    
    /**
     * Stores nothing locally. Success holds the server's msg, or "注册成功" when there is none.
     */
    suspend fun register(account: String, password: String): AuthResult<String> {
        return try {
            val response = apiService.register(account, password)
            if (response.isSuccessful) {
                val apiResp = response.body()
                if (apiResp != null && apiResp.isSuccess) {
                    Success(apiResp.msg ?: "注册成功")
                } else {
                    Failure(apiResp?.msg ?: "注册失败")
                }
            } else {
                Failure(parseErrorMessage(response))
            }
        } catch (e: Exception) {
            Failure("网络错误: ${e.localizedMessage}")
        }
    }
    
    suspend fun getProfile(): AuthResult<UserInfo> {
        return try {
            val response = apiService.getProfile()
            
            if (response.isSuccessful) {
                val apiResp = response.body()
                if (apiResp != null && apiResp.isSuccess && apiResp.data != null) {
                    // 更新本地用户信息
                    val userId = apiResp.data.id
                    val phone = apiResp.data.phone
                    val nickname = apiResp.data.nickname
                    val avatar = apiResp.data.avatar
                    val memberType = apiResp.data.memberType
                    val memberExpire = apiResp.data.memberExpire
                    
                    // Uses the same keys and types as login, so both methods write one stored
                    // profile.
                    AuthPrefs.prefs?.edit()?.apply {
                        putInt("user_id", userId)
                        putString("user_phone", phone)
                        putString("user_nickname", nickname)
                        putString("user_avatar", avatar)
                        putInt("member_type", memberType)
                        putLong("member_expire", memberExpire)
                        apply()
                    }
                    
                    Success(apiResp.data)
                } else {
                    val errorMsg = apiResp?.msg ?: "获取信息失败"
                    Failure(errorMsg)
                }
            } else {
                // Unlike most methods here, this path does not call parseErrorMessage. A 401
                // becomes "请先登录", and any other code, e.g. 500, becomes "网络请求失败: 500".
                val httpCode = response.code()
                
                when (httpCode) {
                    401 -> {
                        Failure("请先登录")
                    }
                    else -> {
                        Failure("网络请求失败: $httpCode")
                    }
                }
            }
        } catch (e: Exception) {
            Failure("网络错误: ${e.localizedMessage}")
        }
    }
    
    /**
     * Only the nickname goes to the server. On success the stored nickname is replaced, and the
     * other fields are read back and written again as they were.
     */
    suspend fun updateProfile(nickname: String): AuthResult<String> {
        return try {
            val response = apiService.updateProfile(nickname)
            if (response.isSuccessful) {
                val apiResp = response.body()
                if (apiResp != null && apiResp.isSuccess) {
                    // 更新本地昵称
                    val userId = AuthPrefs.prefs?.getInt("user_id", 0) ?: 0
                    // Missing keys fall back to 0, "" and 0L, and those defaults are then written,
                    // so after this call every profile key exists; e.g. user_id becomes 0 if
                    // nothing was stored.
                    val phone = AuthPrefs.prefs?.getString("user_phone", "") ?: ""
                    val avatar = AuthPrefs.prefs?.getString("user_avatar", "") ?: ""
                    val memberType = AuthPrefs.prefs?.getInt("member_type", 0) ?: 0
                    val memberExpire = AuthPrefs.prefs?.getLong("member_expire", 0L) ?: 0L
                    AuthPrefs.prefs?.edit()?.apply {
                        putInt("user_id", userId)
                        putString("user_phone", phone)
                        putString("user_nickname", nickname)
                        putString("user_avatar", avatar)
                        putInt("member_type", memberType)
                        putLong("member_expire", memberExpire)
                        apply()
                    }
                    Success(apiResp.msg ?: "更新成功")
                } else {
                    Failure(apiResp?.msg ?: "更新失败")
                }
            } else {
                // A non-2xx status gives only its code, e.g. "网络请求失败: 404", and the error body is
                // not read.
                Failure("网络请求失败: ${response.code()}")
            }
        } catch (e: Exception) {
            Failure("网络错误: ${e.localizedMessage}")
        }
    }
    
    /**
     * Both passwords are sent as given. Nothing local changes, and the stored token is left as it
     * is.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String): AuthResult<String> {
        return try {
            val response = apiService.changePassword(oldPassword, newPassword)
            if (response.isSuccessful) {
                val apiResp = response.body()
                if (apiResp != null && apiResp.isSuccess) {
                    Success(apiResp.msg ?: "修改成功")
                } else {
                    Failure(apiResp?.msg ?: "修改失败")
                }
            } else {
                Failure(parseErrorMessage(response))
            }
        } catch (e: Exception) {
            Failure("网络错误: ${e.localizedMessage}")
        }
    }
    
    /**
     * Read-only. The list passes through unchanged, so an empty list is still Success, while a
     * null data field is Failure with the body's msg or "获取失败".
     */
    suspend fun getProducts(): AuthResult<List<ProductData>> {
        return try {
            val response = apiService.getProducts()
            if (response.isSuccessful) {
                val apiResp = response.body()
                if (apiResp != null && apiResp.isSuccess && apiResp.data != null) {
                    Success(apiResp.data)
                } else {
                    val errorMsg = apiResp?.msg ?: "获取失败"
                    Failure(errorMsg)
                }
            } else {
                Failure(parseErrorMessage(response))
            }
        } catch (e: Exception) {
            Failure("网络错误: ${e.localizedMessage}")
        }
    }
    
    /**
     * Sends the three strings as given and stores nothing. Success carries the server's msg, or
     * "提交成功" when there is none.
     */
    suspend fun submitFeedback(content: String, contact: String, type: String): AuthResult<String> {
        return try {
            val response = apiService.submitFeedback(content, contact, type)
            if (response.isSuccessful) {
                val apiResp = response.body()
                if (apiResp != null && apiResp.isSuccess) {
                    Success(apiResp.msg ?: "提交成功")
                } else {
                    Failure(apiResp?.msg ?: "提交失败")
                }
            } else {
                Failure(parseErrorMessage(response))
            }
        } catch (e: Exception) {
            Failure("网络错误: ${e.localizedMessage}")
        }
    }
    
    /**
     * Same shape as getProducts: an empty list counts as Success, and a missing one counts as
     * Failure.
     */
    suspend fun getFeedbackList(): AuthResult<List<FeedbackItem>> {
        return try {
            val response = apiService.getFeedbackList()
            if (response.isSuccessful) {
                val apiResp = response.body()
                if (apiResp != null && apiResp.isSuccess && apiResp.data != null) {
                    Success(apiResp.data)
                } else {
                    val errorMsg = apiResp?.msg ?: "获取失败"
                    Failure(errorMsg)
                }
            } else {
                Failure(parseErrorMessage(response))
            }
        } catch (e: Exception) {
            Failure("网络错误: ${e.localizedMessage}")
        }
    }
    
}
