package nordetor.keji.gongju.data.network;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public abstract class NetworkClients {

    /**
     * Starts null; AuthRepository builds and stores it on first use, logout clears it.
     */
    public static Retrofit retrofit;

    /**
     * Starts null; AuthRepository creates and stores it on first use, logout clears it.
     */
    public static ApiService apiService;

    public static final AuthInterceptor authInterceptor = new AuthInterceptor();

    public static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    public static final Lazy<OkHttpClient> httpClient;

    static {
        // The level is set in the static block, so it is already NONE before any field of this
        // class is read.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        httpClient = LazyKt.lazy(OkHttpClientInitializer.Companion.getInstance());
    }
}
