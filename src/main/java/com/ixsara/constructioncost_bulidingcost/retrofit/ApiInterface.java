/*
 * Retrofit interface with a single GET call. The full address is taken from the url argument, and
 * the response body is returned as a raw Gson JsonObject.
 */
package com.ixsara.constructioncost_bulidingcost.retrofit;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiInterface {


    @GET()
    Call<JsonObject> getApiRequests(

            @Url String url
    );


}
