/*
 * Holds a result envelope whose payload is one nested DataBean of shop details. The outer fields
 * carry error and warning flags, which start false, and a message. The shop fields sit in DataBean
 * and are reached through getData, which returns null until setData stores one. No accessor
 * validates or transforms its value.
 */
package net.miriria.retail.bean.result;

import java.io.Serializable;

public class ShopBaseInfoBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * Check getData for null before reading shop fields. While it is null, chaining
     * getData().getShopName() throws NullPointerException.
     */
    private DataBean Data;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean isError) {
        IsError = isError;
    }

    public boolean isIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(boolean isWarn) {
        IsWarn = isWarn;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Implements Serializable so a DataBean can be written with Java serialization. That succeeds
     * only if the object stored in ShopDetail is itself serializable or null; otherwise
     * NotSerializableException is thrown.
     */
    public static class DataBean implements Serializable{

        private int Id;
        private int ShopId;
        private String ShopName;
        private String ShopLogo;
        private String Address;
        private String Tel;
        private String QQ;
        /**
         * IsRZ and IsDL are int, not boolean, so setters accept any number, including negatives.
         * Callers compare numbers rather than test truth.
         */
        private int IsRZ;
        private int IsDL;
        private String Mail;
        private Object ShopDetail;
        private String DiQu;
        /**
         * IsCollect is an int here, while ShopInfoBean keeps IsCollect as a boolean. The two beans
         * therefore cannot be copied field for field without converting.
         */
        private int IsCollect;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int shopId) {
            ShopId = shopId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String shopLogo) {
            ShopLogo = shopLogo;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String tel) {
            Tel = tel;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String qq) {
            QQ = qq;
        }

        public int getIsRZ() {
            return IsRZ;
        }

        public void setIsRZ(int isRZ) {
            IsRZ = isRZ;
        }

        public int getIsDL() {
            return IsDL;
        }

        public void setIsDL(int isDL) {
            IsDL = isDL;
        }

        public String getMail() {
            return Mail;
        }

        public void setMail(String mail) {
            Mail = mail;
        }

        public Object getShopDetail() {
            return ShopDetail;
        }

        public void setShopDetail(Object shopDetail) {
            ShopDetail = shopDetail;
        }

        public String getDiQu() {
            return DiQu;
        }

        public void setDiQu(String diQu) {
            DiQu = diQu;
        }

        public int getIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(int isCollect) {
            IsCollect = isCollect;
        }
    }
}
