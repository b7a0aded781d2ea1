package nordetor.keji.gongju.data.network

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import unnamed.Mi
import unnamed.Ni
import unnamed.Up
import unnamed.cc

/** Builds the HTTP client used by RetrofitClient: both interceptors plus the timeouts. */
internal class OkHttpClientInitializer : Lambda<Any>(0), cc {
    override fun invoke(): Any {
        val builder = Mi()
        val interceptors = builder.c
        // authInterceptor is added before loggingInterceptor.
        interceptors.add(RetrofitClient.authInterceptor)
        interceptors.add(RetrofitClient.loggingInterceptor)
        val unit: TimeUnit = TimeUnit.SECONDS
        // All three timeouts come from the same Up.b call with seconds.
        builder.r = Up.b(unit)
        builder.s = Up.b(unit)
        builder.t = Up.b(unit)
        return Ni(builder)
    }

    companion object {
        /**
         * Shared instance, but each invoke builds a fresh builder and client.
         */
        val instance: OkHttpClientInitializer = OkHttpClientInitializer()
    }
}
