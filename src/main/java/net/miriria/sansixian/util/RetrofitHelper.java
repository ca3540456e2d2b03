package net.miriria.sansixian.util;

import net.miriria.sansixian.base.App;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on App.baseUrl with the Gson converter.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;

    private Retrofit retrofit;
    private String baseUrl;

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    /**
     * Built again when App.baseUrl has changed since the last call.
     */
    public synchronized Retrofit getRetrofit() {
        if (retrofit == null || !App.baseUrl.equals(baseUrl)) {
            baseUrl = App.baseUrl;
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

}
