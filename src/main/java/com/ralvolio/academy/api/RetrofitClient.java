package com.ralvolio.academy.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the MainService on the backend's base URL. The base URL is a setting: the Java system
 * property "academy.baseUrl", else the environment variable ACADEMY_BASE_URL, else
 * http://127.0.0.1:8080/ (where stubs/server/StubServer.java listens by default). It is read when
 * a service is first built.
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "academy.baseUrl";
    public static final String BASE_URL_ENV = "ACADEMY_BASE_URL";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static MainService sTestService;
    private static MainService sVideoService;

    /** The service for ordinary requests. */
    public static synchronized MainService getTestService() {
        if (sTestService == null) {
            sTestService = create(30);
        }
        return sTestService;
    }

    /** The same service with longer timeouts, for video uploads. */
    public static synchronized MainService getVideoService() {
        if (sVideoService == null) {
            sVideoService = create(300);
        }
        return sVideoService;
    }

    private static MainService create(long timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MainService.class);
    }

    /** The configured base URL, always ending in "/" as Retrofit needs for relative paths. */
    static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = System.getenv(BASE_URL_ENV);
        }
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
