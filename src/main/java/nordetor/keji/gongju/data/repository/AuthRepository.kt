package nordetor.keji.gongju.data.repository

import android.content.Context

import nordetor.keji.gongju.data.network.ApiService
import nordetor.keji.gongju.data.network.NetworkClients

import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects

import org.json.JSONObject

import unnamed.AuthPrefs
import unnamed.Bl
import unnamed.Cl
import unnamed.Failure
import unnamed.Ic
import unnamed.Jc
import unnamed.Kd
import unnamed.Nj
import unnamed.Success
import unnamed.Up
import unnamed.gj
import unnamed.h6
import unnamed.n4
import unnamed.u8
import unnamed.v4
import unnamed.wl
import unnamed.x5

class AuthRepository(private val context: Context) {
    
    private val apiService: ApiService
    
    init {
        // 首次使用时构建网络服务实例并缓存
        if (NetworkClients.apiService == null) {
            if (NetworkClients.retrofit == null) {
                val platform = Nj.c
                val converterFactories = ArrayList<Any?>()
                val callAdapterFactories = ArrayList<v4>()
                val urlBuilder = Kd()
                urlBuilder.d(null, "https://api.example.com/")
                val baseUrl = urlBuilder.a()
                val pathSegments = baseUrl.f
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }
                val client = NetworkClients.httpClient.value
                Objects.requireNonNull(client, "client == null")
                converterFactories.add(Jc(Ic()))
                val callbackExecutor = platform.a()
                val allCallAdapterFactories = ArrayList<v4>(callAdapterFactories)
                val defaultCallAdapterFactory = u8(callbackExecutor)
                val hasJava8Types = if (platform.a) 1 else 0
                // When platform.a is true, h6.a is placed ahead of the default u8 factory.
                allCallAdapterFactories.addAll(
                    if (hasJava8Types != 0) Arrays.asList<v4>(h6.a, defaultCallAdapterFactory)
                    else Collections.singletonList<v4>(defaultCallAdapterFactory)
                )
                val allConverterFactories = ArrayList<Any?>(converterFactories.size + 1 + hasJava8Types)
                val builtInConverters = n4()
                builtInConverters.a = true
                // Resulting order is the n4 instance first, then Jc, then gj last when platform.a
                // is true. The insertion order is kept in the list.
                allConverterFactories.add(builtInConverters)
                allConverterFactories.addAll(converterFactories)
                allConverterFactories.addAll(
                    if (hasJava8Types != 0) Collections.singletonList<Any?>(gj.a)
                    else Collections.emptyList<Any?>()
                )
                // Both lists are wrapped unmodifiable, so they cannot be changed through the
                // instance stored here.
                NetworkClients.retrofit = Cl(
                    client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(allCallAdapterFactories)
                )
            }
            val retrofit = NetworkClients.retrofit!!
            if (!ApiService::class.java.isInterface) {
                throw IllegalArgumentException("API declarations must be interfaces.")
            }
            // 校验接口及其父接口都不带类型参数
            val interfaces = ArrayDeque<Class<*>>(1)
            interfaces.add(ApiService::class.java)
            while (!interfaces.isEmpty()) {
                val candidate = interfaces.removeFirst()
                if (candidate.typeParameters.size != 0) {
                    val builder = StringBuilder("Type parameters are unsupported on ")
                    builder.append(candidate.name)
                    if (candidate != ApiService::class.java) {
                        builder.append(" which is an interface of ")
                        builder.append(ApiService::class.java.name)
                    }
                    throw IllegalArgumentException(builder.toString())
                }
                Collections.addAll(interfaces, *candidate.interfaces)
            }
            // When retrofit.c is set, every non-static method of ApiService is handed to
            // retrofit.c during construction. Default methods are skipped only when platform.a is
            // true.
            if (retrofit.c) {
                val platform = Nj.c
                for (method in ApiService::class.java.declaredMethods) {
                    if ((!platform.a || !method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                        retrofit.c(method)
                    }
                }
            }
            // Every call on apiService is routed through the Bl handler built from the shared
            // retrofit instance.
            NetworkClients.apiService = Proxy.newProxyInstance(
                ApiService::class.java.classLoader, arrayOf<Class<*>>(ApiService::class.java), Bl(retrofit)
            ) as ApiService
        }
        apiService = NetworkClients.apiService!!
        
        // 确保AuthPrefs已初始化
        AuthPrefs.preferences = context.getSharedPreferences("nordetor_auth", Context.MODE_PRIVATE)
    }
    
    /**
     * 解析错误响应体中的错误消息
     */
    private fun parseErrorMessage(response: wl<*>): String {
        // Read before the try so that both fallback paths can include the status code.
        val httpCode = response.a.i
        
        try {
            // 尝试获取错误响应体
            val errorBody = response.c
            // A null body gives empty text, which skips JSON parsing and yields the generic
            // message.
            val errorText = if (errorBody == null) {
                ""
            } else {
                errorBody.w().use { source ->
                    val charset = errorBody.j()?.a(x5.a) ?: x5.a
                    source.k(Up.s(source, charset))
                }
            }
            
            // 尝试提取详细错误
            if (errorText.isNotEmpty()) {
                try {
                    val errorJson = JSONObject(errorText)
                    
                    // 检查messages字段
                    if (errorJson.has("messages")) {
                        val errorsObj = errorJson.getJSONObject("messages")
                        
                        // 提取错误消息
                        val firstError = when {
                            errorsObj.has("error") -> {
                                errorsObj.getString("error")
                            }
                            else -> errorsObj.toString()
                        }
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
            
            // Reached for non-JSON bodies or JSON without a known field. For example, a 500 with
            // an HTML body gives "请求失败 (500)".
            return "请求失败 ($httpCode)"
        } catch (e: Exception) {
            return "请求失败 ($httpCode)"
        }
    }
    
    /**
     * Returns either Success or Failure typed as Any, so callers must check the type.
     */
    suspend fun login(account: String, password: String): Any {
        return try {
            val response = apiService.login(account, password)
            
            if (response.a.j()) {
                val apiResp = response.b
                // A success flag without data is still treated as a failure, using the server msg
                // or "登录失败".
                if (apiResp != null && apiResp.isSuccess() && apiResp.data != null) {
                    val loginData = apiResp.data
                    
                    // 保存 token
                    AuthPrefs.preferences?.edit()?.putString("auth_token", loginData.token)?.apply()
                    
                    // 保存用户信息
                    val user = loginData.user
                    val userId = user.id
                    val phone = user.phone
                    val nickname = user.nickname
                    val avatar = user.avatar
                    val memberType = user.memberType
                    val memberExpire = user.memberExpire
                    AuthPrefs.preferences?.edit()?.apply {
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
                    val errorMsg = apiResp?.msg ?: "登录失败"
                    Failure(errorMsg)
                }
            } else {
                // 解析错误消息
                val errorMsg = parseErrorMessage(response)
                Failure(errorMsg)
            }
        } catch (e: Exception) {
            // Any exception in this block becomes a Failure, including one thrown while saving
            // prefs. A null localizedMessage shows up as the text "null".
            Failure("网络错误: ${e.localizedMessage}")
        }
    }
    
    suspend fun register(account: String, password: String): Any {
        return try {
            val response = apiService.register(account, password)
            if (response.a.j()) {
                val apiResp = response.b
                if (apiResp != null && apiResp.isSuccess()) {
                    // The server msg is preferred, with the fixed text used only when msg is null.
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
    
    suspend fun getProfile(): Any {
        return try {
            val response = apiService.getProfile()
            
            if (response.a.j()) {
                val apiResp = response.b
                if (apiResp != null && apiResp.isSuccess() && apiResp.data != null) {
                    // 更新本地用户信息
                    val userId = apiResp.data.id
                    val phone = apiResp.data.phone
                    val nickname = apiResp.data.nickname
                    val avatar = apiResp.data.avatar
                    val memberType = apiResp.data.memberType
                    val memberExpire = apiResp.data.memberExpire
                    
                    AuthPrefs.preferences?.edit()?.apply {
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
                // Unlike the other calls, the error body is not parsed here. Only 401 gets a
                // dedicated message.
                val httpCode = response.a.i
                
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
    
    suspend fun updateProfile(nickname: String): Any {
        return try {
            val response = apiService.updateProfile(nickname)
            if (response.a.j()) {
                val apiResp = response.b
                if (apiResp != null && apiResp.isSuccess()) {
                    // 更新本地昵称
                    val userId = AuthPrefs.preferences?.getInt("user_id", 0) ?: 0
                    val phone = AuthPrefs.preferences?.getString("user_phone", "") ?: ""
                    val avatar = AuthPrefs.preferences?.getString("user_avatar", "") ?: ""
                    val memberType = AuthPrefs.preferences?.getInt("member_type", 0) ?: 0
                    val memberExpire = AuthPrefs.preferences?.getLong("member_expire", 0L) ?: 0L
                    AuthPrefs.preferences?.edit()?.apply {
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
                // Non-success responses report only the status code, and the error body is
                // ignored.
                Failure("网络请求失败: ${response.a.i}")
            }
        } catch (e: Exception) {
            Failure("网络错误: ${e.localizedMessage}")
        }
    }
    
    suspend fun changePassword(oldPassword: String, newPassword: String): Any {
        return try {
            val response = apiService.changePassword(oldPassword, newPassword)
            if (response.a.j()) {
                val apiResp = response.b
                if (apiResp != null && apiResp.isSuccess()) {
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
    
    suspend fun getProducts(): Any {
        return try {
            val response = apiService.getProducts()
            if (response.a.j()) {
                val apiResp = response.b
                if (apiResp != null && apiResp.isSuccess() && apiResp.data != null) {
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
    
    suspend fun submitFeedback(title: String, content: String, contact: String): Any {
        return try {
            val response = apiService.submitFeedback(title, content, contact)
            if (response.a.j()) {
                val apiResp = response.b
                if (apiResp != null && apiResp.isSuccess()) {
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
    
    suspend fun getFeedbackList(): Any {
        return try {
            val response = apiService.getFeedbackList()
            if (response.a.j()) {
                val apiResp = response.b
                if (apiResp != null && apiResp.isSuccess() && apiResp.data != null) {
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
