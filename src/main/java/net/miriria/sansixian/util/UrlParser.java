package net.miriria.sansixian.util;

public class UrlParser {

    /**
     * The value of query parameter name in url, the name matched ignoring case; null when it is
     * absent. The value is returned as it stands in the URL.
     */
    public static String getParam(String url, String name) {
        int query = url.indexOf('?');
        if (query < 0) {
            return null;
        }
        for (String pair : url.substring(query + 1).split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equalsIgnoreCase(name)) {
                return eq < 0 ? "" : pair.substring(eq + 1);
            }
        }
        return null;
    }

}
