package nordetor.keji.gongju.data.network

import okhttp3.Interceptor
import okhttp3.Response
import unnamed.AuthPrefs

/** Sends the saved session token (AuthPrefs "auth_token") as `Authorization: Bearer <token>`. */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = AuthPrefs.prefs?.getString("auth_token", null)
        val request = if (token.isNullOrBlank()) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        return chain.proceed(request)
    }
}
