/*
 * Gives each activity subclass shared setup from onCreate: a reference to itself, the SearchParams
 * store and the shared Retrofit instance. It also adds helpers that read the saved token and wrap
 * it in a request map.
 */
package net.miriria.sansixian.base.baseactivity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import retrofit2.Retrofit;

import java.util.HashMap;
import java.util.Map;

import net.miriria.sansixian.util.RetrofitHelper;
import net.miriria.sansixian.util.SearchParams;

public class BaseActivity extends AppCompatActivity {

    protected Activity activity;
    protected SearchParams preferences;
    protected Retrofit appManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the fields are ready in a subclass once its own onCreate
        // has called super.
        init();
    }

    public void init() {
        activity = this;
        preferences = SearchParams.getInstance(getApplicationContext());
        appManager = RetrofitHelper.getInstance().getRetrofit();
    }

    public String getToken() {
        return preferences.getString(SearchParams.SearchKey.Token.name());
    }

    public Map<String, String> getTokenParams() {
        Map<String, String> params = new HashMap<>();
        // Each call builds a fresh map that holds only the token, under the lstoken key.
        params.put("lstoken", getToken());
        return params;
    }

}
