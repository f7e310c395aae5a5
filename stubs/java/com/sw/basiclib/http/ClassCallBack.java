// Stand-in for the basiclib ClassCallBack: a small working replacement written for this project (not the real library).
package com.sw.basiclib.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that parses the body with Gson into the subclass's type argument and delivers
 * the result or the error on the main thread, always with id 0. A non-2xx answer is an error.
 */
public abstract class ClassCallBack<T> implements Callback {

    private static final Gson GSON = new Gson();

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    @Override
    public void onFailure(Call call, IOException e) {
        post(() -> onError(call, e, 0));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            T result = GSON.fromJson(body, type);
            post(() -> onResponse(result, 0));
        } catch (Exception e) {
            post(() -> onError(call, e, 0));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
