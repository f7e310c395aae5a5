/*
 * Builds one Retrofit on first use, aimed at BaseHttpConfig.HOST_PROMISUS with Gson conversion,
 * and creates service proxies from it. The method is synchronized, so concurrent first calls build
 * it only once.
 */
package com.pritania.http;

import com.sw.basiclib.http.BaseHttpConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the app's server, answers parsed with Gson.
 */
public class RetrofitUtils {

    private static Retrofit retrofit;

    public static synchronized <T> T getService(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BaseHttpConfig.HOST_PROMISUS)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
