package net.miriria.sansixian.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters of an HttpHelper request, sent in the order they were put.
 */
public class RequestParams {

    final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

}
