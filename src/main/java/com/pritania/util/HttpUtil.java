package com.pritania.util;

import android.os.Handler;
import android.os.Looper;

import com.pritania.plugs.Callable;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POST requests to the app's server; answers come back on the main thread.
 */
public class HttpUtil {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Posts a ready form body; the callback gets the answer's body, or "" when the request fails.
     */
    public static void asyncPost(String url, String formBody, Callable<String> callback) {
        RequestBody body = RequestBody.create(formBody, MediaType.get("application/x-www-form-urlencoded"));
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(callback, "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                post(callback, response.isSuccessful() ? response.body().string() : "");
            }
        });
    }

    /**
     * Posts the params as a form; the callback (a ClassCallBack) parses the answer.
     */
    public static void post(String url, Map<String, ?> params, Callback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        client.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(callback);
    }

    private static void post(Callable<String> callback, String body) {
        new Handler(Looper.getMainLooper()).post(() -> callback.call(body));
    }
}
