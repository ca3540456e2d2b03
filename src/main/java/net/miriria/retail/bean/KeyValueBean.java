package net.miriria.retail.bean;

/**
 * One row of a settings, info or picker list: title (key), value, optional image URL or icon
 * resource (ico), subtitle and checked state.
 */
public class KeyValueBean {

    private String key;
    private String value;
    private String image;
    private int ico;
    private String subTitle;
    private boolean check;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIco() {
        return ico;
    }

    public void setIco(int ico) {
        this.ico = ico;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
