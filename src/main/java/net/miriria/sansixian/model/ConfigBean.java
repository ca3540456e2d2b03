/*
 * Plain data holder with a getter and setter per field; the seven-argument constructor fills every
 * stored field, and the no-argument constructor leaves Id null, numbers at zero and strings null.
 */
package net.miriria.sansixian.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A browsed product (footprint), stored by ConfigBeanDao. Title is the product name, Content its
 * image URL and Link the mall it belongs to: "qd" channel or "ls" retail. Checked and Visible are
 * the list's edit state and are not stored.
 */
@Entity
public class ConfigBean {

    /**
     * A boxed Long, so a bean not yet inserted can carry null and the database assigns the next id
     * on insert.
     */
    @Id(autoincrement = true)
    private Long Id;
    /**
     * ProductId, StyleId and Price are primitives, so an unset value reads and stores as 0, never
     * as null.
     */
    private long ProductId;
    private int StyleId;
    private String Title;
    private String Content;
    private String Link;
    private float Price;

    /**
     * Not stored, so every bean read back or newly built starts with Checked and Visible false.
     */
    @Transient
    private boolean Checked;
    @Transient
    private boolean Visible;

    public ConfigBean(Long Id, long ProductId, int StyleId, String Title, String Content, String Link, float Price) {
        this.Id = Id;
        this.ProductId = ProductId;
        this.StyleId = StyleId;
        this.Title = Title;
        this.Content = Content;
        this.Link = Link;
        this.Price = Price;
    }

    public ConfigBean() {
    }

    public Long getId() {
        return Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public long getProductId() {
        return ProductId;
    }

    public void setProductId(long ProductId) {
        this.ProductId = ProductId;
    }

    public int getStyleId() {
        return StyleId;
    }

    public void setStyleId(int StyleId) {
        this.StyleId = StyleId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float Price) {
        this.Price = Price;
    }

    public boolean isChecked() {
        return Checked;
    }

    /**
     * Changes only this object; nothing is written back, since Checked is not stored.
     */
    public void setChecked(boolean Checked) {
        this.Checked = Checked;
    }

    public boolean isVisible() {
        return Visible;
    }

    public void setVisible(boolean Visible) {
        this.Visible = Visible;
    }
}
