/*
 * Builds a client configuration with fixed defaults: empty interceptor lists, shared singleton
 * handlers, a fresh call dispatcher, the platform socket factory and three equal timeouts.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

/** Default client settings. */
public final class HttpClient {
    public final CallDispatcher dispatcher;
    public final PoolHandle connectionPool = new PoolHandle(7);
    /**
     * The list is final but not wrapped, so interceptors can still be added after construction.
     */
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public final ListenerFactory eventListenerFactory = new ListenerFactory();
    public final boolean retryOnConnectionFailure = true;
    public final AuthHandler authenticator = AuthHandler.DEFAULT;
    public final boolean followRedirects = true;
    public final boolean followSslRedirects = true;
    public final CookieStorage cookieJar = CookieStorage.DEFAULT;
    public final CacheConfig cache = CacheConfig.DEFAULT;
    /**
     * Reads authenticator, which is declared and initialised just above; moving this field above
     * it would leave it null.
     */
    public final AuthHandler proxyAuthenticator = authenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final HostVerifier hostnameVerifier;
    public final okhttp3.a certificatePinner;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public HttpClient() {
        // The dispatcher gets its three queues here, each an empty ArrayDeque.
        CallDispatcher calls = new CallDispatcher();
        calls.queuedCalls = new ArrayDeque<>();
        calls.runningCalls = new ArrayDeque<>();
        calls.syncCalls = new ArrayDeque<>();
        this.dispatcher = calls;
        this.socketFactory = SocketFactory.getDefault();
        this.connectionSpecs = HttpClient2.DEFAULT_CONNECTION_SPECS;
        this.protocols = HttpClient2.DEFAULT_PROTOCOLS;
        this.hostnameVerifier = HostVerifier.INSTANCE;
        this.certificatePinner = okhttp3.a.c_2;
        // The three timeouts share the value 10000 and are the only non-final fields, so they
        // alone can be reassigned on an existing instance.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }
}
