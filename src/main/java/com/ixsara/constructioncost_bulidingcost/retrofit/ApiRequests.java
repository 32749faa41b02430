/*
 * Rewrites the request URL when a base override is set, builds a new Retrofit client rooted at
 * that URL's host for each call, and enqueues the GET. Its outcome reaches the listener through
 * onSuccess or onError, run on the context's main looper. The methodName argument is passed back
 * untouched so a listener can tell replies apart.
 */
package com.ixsara.constructioncost_bulidingcost.retrofit;

import android.content.Context;
import android.os.Handler;

import com.google.gson.JsonObject;
import com.ixsara.constructioncost_bulidingcost.listeners.ResponseListener;

import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends one GET to the estimation service and hands the reply to the listener on the main thread.
 * The JVM system property "estimation.base", such as http://127.0.0.1:8080, sends the same path
 * and query to that base instead.
 */
public class ApiRequests {

    private final Context context;
    private final ResponseListener listener;

    public ApiRequests(Context context, ResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void getApiRequestMethod(String url, final String methodName) {
        // HttpUrl.get throws IllegalArgumentException for a string that is not an http or https
        // URL, before any request is made.
        HttpUrl httpUrl = HttpUrl.get(url);
        String base = System.getProperty("estimation.base");
        if (base != null) {
            HttpUrl baseUrl = HttpUrl.get(base);
            httpUrl = httpUrl.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
        }

        // Retrofit runs its callbacks through this executor, so the listener gets them on the main
        // thread, where it may touch views.
        Handler mainThread = new Handler(context.getMainLooper());
        ApiInterface apiInterface = new Retrofit.Builder()
                .baseUrl(httpUrl.resolve("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build()
                .create(ApiInterface.class);

        apiInterface.getApiRequests(httpUrl.toString()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A reply outside 2xx, or one with no body, goes to onError as code and message,
                // such as "404 Not Found".
                if (response.isSuccessful() && response.body() != null) {
                    listener.onSuccess(response.body(), methodName);
                } else {
                    listener.onError(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        });
    }
}
