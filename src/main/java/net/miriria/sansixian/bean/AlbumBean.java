/*
 * Holds two strings, current and urls, with plain getters and setters and no parsing or validation
 * of either.
 */
package net.miriria.sansixian.bean;

public class AlbumBean {

    private String current;
    private String urls;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }
}
