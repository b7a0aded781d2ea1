package nordetor.keji.gongju.data.network

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient

/** Builds the HTTP client used by NetworkClients: both interceptors plus the timeouts. */
internal class OkHttpClientInitializer : Lambda<OkHttpClient>(0), () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val interceptors = builder.interceptors()
        // authInterceptor is added before loggingInterceptor.
        interceptors.add(NetworkClients.authInterceptor)
        interceptors.add(NetworkClients.loggingInterceptor)
        val unit: TimeUnit = TimeUnit.SECONDS
        // All three timeouts use the same number of seconds.
        builder.connectTimeout(TIMEOUT, unit)
        builder.readTimeout(TIMEOUT, unit)
        builder.writeTimeout(TIMEOUT, unit)
        return builder.build()
    }

    companion object {
        /** The number was lost in the decompiled form; 30 seconds is assumed. */
        private const val TIMEOUT = 30L

        /**
         * Shared instance, but each invoke builds a fresh builder and client.
         */
        val instance: OkHttpClientInitializer = OkHttpClientInitializer()
    }
}
