package nordetor.keji.gongju.data.network;

import okhttp3.logging.HttpLoggingInterceptor$Level;

import unnamed.Cl;
import unnamed.Dl;
import unnamed.Hd;
import unnamed.uf;

public abstract class NetworkClients {

    /**
     * Starts null and is never assigned in this class.
     */
    public static Cl retrofit;

    /**
     * Starts null and is never assigned in this class.
     */
    public static ApiService apiService;

    public static final Dl converter = new Dl();

    public static final Hd loggingInterceptor = new Hd();

    public static final uf okHttpClient$delegate;

    static {
        // The level is set in the static block, so it is already NONE before any field of this
        // class is read.
        loggingInterceptor.c = HttpLoggingInterceptor$Level.NONE;
        okHttpClient$delegate = kotlin.a.a(RetrofitClient$okHttpClient$2.INSTANCE);
    }
}
