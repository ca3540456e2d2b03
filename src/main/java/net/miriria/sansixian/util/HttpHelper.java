package net.miriria.sansixian.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import net.miriria.sansixian.base.App;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET requests outside the shop API, answered as JSON. Used by the parcel tracking query.
 */
public class HttpHelper {

    public interface ResultCallback<T> {
        void onFailure(Request request, IOException e);

        void onSuccess(Request request, T result);
    }

    private static HttpHelper instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    /**
     * GETs url with params as its query. The scheme, host and port of url are replaced by
     * App.trackingHost; the path stays. The body is read as resultClass, and the callback runs on
     * the main thread. A body that is not that JSON counts as a failure.
     */
    public <T> void request(String url, RequestParams params, final ResultCallback<T> callback, final Class<T> resultClass) {
        HttpUrl host = HttpUrl.get(App.trackingHost);
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder()
                .scheme(host.scheme())
                .host(host.host())
                .port(host.port());
        for (Map.Entry<String, String> param : params.params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        final Request request = new Request.Builder().url(builder.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(callback, request, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final T result = gson.fromJson(response.body().string(), resultClass);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(request, result);
                        }
                    });
                } catch (IOException e) {
                    postFailure(callback, request, e);
                } catch (JsonParseException e) {
                    postFailure(callback, request, new IOException(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private <T> void postFailure(final ResultCallback<T> callback, final Request request, final IOException e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(request, e);
            }
        });
    }

}
