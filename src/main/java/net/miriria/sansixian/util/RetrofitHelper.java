package net.miriria.sansixian.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import net.miriria.sansixian.base.App;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on App.baseUrl with the Gson converter.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;

    /** Answers reach the callbacks on the main thread, where the screens update their views. */
    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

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
                    .callbackExecutor(MAIN_THREAD)
                    .build();
        }
        return retrofit;
    }

}
