package com.ralvolio.academy.api;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Request bodies for the service calls, and plain OkHttp calls for the few absolute URLs the app
 * requests directly. Uses the okhttp 3 style calls, which okhttp 4 keeps for Java callers.
 */
public class HttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /** The JSON text as an application/json body. */
    public static RequestBody getRequestBody(String json) {
        return RequestBody.create(JSON, json);
    }

    /** The image file at path as the multipart part "img", typed by its file extension. */
    public static MultipartBody.Part getImageRequestBody(String path) {
        return filePart("img", path, imageType(path));
    }

    /** The video file at path as the multipart part "file". */
    public static MultipartBody.Part getVideoRequestBody(String path) {
        return filePart("file", path, MediaType.parse("video/mp4"));
    }

    /** A GET call on url; the caller enqueues or executes it. */
    public static Call get(String url) {
        return CLIENT.newCall(new Request.Builder().url(onBackend(url)).get().build());
    }

    /** A POST call on url with the JSON text as body; the caller enqueues or executes it. */
    public static Call post(String url, String json) {
        return CLIENT.newCall(new Request.Builder().url(onBackend(url)).post(getRequestBody(json)).build());
    }

    /**
     * The app's own API addresses (path under /api/) go to the configured backend, as the service
     * calls do; any other address stays as it is.
     */
    private static String onBackend(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null || !parsed.encodedPath().startsWith("/api/")) {
            return url;
        }
        return RetrofitClient.baseUrl() + parsed.encodedPath().substring(1)
                + (parsed.encodedQuery() != null ? "?" + parsed.encodedQuery() : "");
    }

    private static MultipartBody.Part filePart(String name, String path, MediaType type) {
        File file = new File(path);
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(type, file));
    }

    private static MediaType imageType(String path) {
        String lower = path == null ? "" : path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return MediaType.parse("image/png");
        } else if (lower.endsWith(".gif")) {
            return MediaType.parse("image/gif");
        } else if (lower.endsWith(".webp")) {
            return MediaType.parse("image/webp");
        }
        return MediaType.parse("image/jpeg");
    }
}
