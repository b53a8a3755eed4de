package com.valmerix.retrofit2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one way to the backend. All accessors share one Retrofit (OkHttp, Gson, RxJava 3 call
 * adapter) on one base URL, and hand out one of three views of the same endpoints:
 * <ul>
 *   <li>{@link ApiService}: getApiService();</li>
 *   <li>{@link ApiClient}: getClient(), getRxClient(), getBaseService(), getCachedService(Context);</li>
 *   <li>{@link InstanceApi}: getInstance().</li>
 * </ul>
 *
 * <p>The base URL is a setting: {@link #setBaseUrl(String)} if called, else the system property
 * {@value #BASE_URL_PROPERTY}, else {@link #DEFAULT_BASE_URL}, the stand-in server
 * (stubs/server) on this machine. The user's token travels in each request's CommonParams, so no
 * header is added. Callbacks of enqueued calls run on the main thread; Observables run where
 * their subscriber says (subscribeOn/observeOn).
 */
public final class RestClient {

    /** System property that points the app at a backend, e.g. http://127.0.0.1:9123/. */
    public static final String BASE_URL_PROPERTY = "valmerix.baseUrl";

    /** The stand-in server's default address. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static final long TIMEOUT_SECONDS = 30;

    private static String baseUrlOverride;
    private static Retrofit retrofit;
    private static ApiService apiService;
    private static ApiClient apiClient;
    private static InstanceApi instanceApi;

    private RestClient() {
    }

    /** The base URL in use: the one set here, else the system property, else the default. */
    private static synchronized String getBaseUrl() {
        String url = baseUrlOverride;
        if (url == null || url.trim().isEmpty()) {
            url = System.getProperty(BASE_URL_PROPERTY);
        }
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Points every later call at another backend and drops the cached Retrofit and services;
     * null goes back to the system property or the default.
     */
    public static synchronized void setBaseUrl(String baseUrl) {
        baseUrlOverride = baseUrl;
        reset();
    }

    /** Drops the cached Retrofit and services, so the next accessor call builds them anew. */
    private static synchronized void reset() {
        retrofit = null;
        apiService = null;
        apiClient = null;
        instanceApi = null;
    }

    /** The shared Retrofit instance. */
    private static synchronized Retrofit sharedRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            Gson gson = new GsonBuilder().setStrictness(Strictness.LENIENT).create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .callbackExecutor(new MainThreadExecutor())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(new EmptyBodyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

    private static synchronized ApiService apiService() {
        if (apiService == null) {
            apiService = sharedRetrofit().create(ApiService.class);
        }
        return apiService;
    }

    private static synchronized ApiClient apiClient() {
        if (apiClient == null) {
            apiClient = sharedRetrofit().create(ApiClient.class);
        }
        return apiClient;
    }

    private static synchronized InstanceApi instanceApi() {
        if (instanceApi == null) {
            instanceApi = sharedRetrofit().create(InstanceApi.class);
        }
        return instanceApi;
    }

    // ApiService: the one most screens use.

    public static ApiService getApiService() {
        return apiService();
    }

    // ApiClient.

    public static ApiClient getClient() {
        return apiClient();
    }

    public static ApiClient getRxClient() {
        return apiClient();
    }

    public static ApiClient getBaseService() {
        return apiClient();
    }

    /** The same service as getClient(); the context is not needed, as replies are not cached. */
    public static ApiClient getCachedService(Context context) {
        return apiClient();
    }

    // InstanceApi.

    public static InstanceApi getInstance() {
        return instanceApi();
    }

    /** Runs Retrofit callbacks on the main thread, as Retrofit does on a device. */
    private static final class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    /** Reads an empty reply body as null instead of failing in Gson. */
    private static final class EmptyBodyConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final Converter<ResponseBody, Object> next = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    if (body.contentLength() == 0) {
                        body.close();
                        return null;
                    }
                    return next.convert(body);
                }
            };
        }
    }
}
