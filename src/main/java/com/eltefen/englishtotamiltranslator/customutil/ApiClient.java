/*
 * Gives one shared Retrofit client for the house-ad server, with two POST calls that each send a
 * raw body and get untyped JSON back through Gson. The address is read from a string resource
 * through the application context when the class loads, so the application's onCreate must run
 * before anything touches this class.
 */
package com.eltefen.englishtotamiltranslator.customutil;

import com.eltefen.englishtotamiltranslator.Strings;
import com.eltefen.englishtotamiltranslator.TamilDualRedesignApp;
import com.google.gson.JsonElement;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Client of the house-ad server. Its address is the BASE_URL1 string setting; the images that the
 * ads show lie under IMAGE_BASE_URL.
 */
public class ApiClient {
    public static final String BASE_URL = TamilDualRedesignApp.context.getString(Strings.BASE_URL1);
    public static final String IMAGE_BASE_URL = BASE_URL + "images/";
    private static Api api;

    public interface Api {
        @POST("ads_setting")
        Call<JsonElement> setAdsSetting(@Body RequestBody body);

        @POST("hit_app")
        Call<JsonElement> setHitApp(@Body RequestBody body);
    }

    /**
     * Builds the proxy on the first call and reuses it after that; synchronized so that first
     * calls racing each other still make only one.
     */
    public static synchronized Api getApi() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }
}
