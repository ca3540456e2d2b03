package net.miriria.sansixian.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (login token, user name). SearchKey names are also used as extra
 * keys.
 */
public class SearchParams {

    public enum SearchKey {
        KeyWord, Token, UserName
    }

    private final SharedPreferences preferences;

    private SearchParams(Context context) {
        preferences = context.getSharedPreferences("search_params", Context.MODE_PRIVATE);
    }

    /**
     * Each call wraps the context's preferences file, which all wrappers share, so a value put
     * through one is read through all.
     */
    public static SearchParams getInstance(Context context) {
        return new SearchParams(context);
    }

    /**
     * "" when the key was never put, so a logged-out screen sends an empty lstoken.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

}
