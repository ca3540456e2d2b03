/*
 * Holds the error flag, message and a DataBean for the member centre: head photo and nickname,
 * counts of collected products and shops, per-state order counts, points and a level. Every value
 * is a plain int or String read through a getter, with no setters.
 */
package net.miriria.retail.bean.result;

/**
 * Member centre overview: profile, counts of orders per state, collections and points.
 */
public class UserInfoBean {

    private boolean IsError;
    private String Message;
    private DataBean Data;

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String HeadPhoto;
        private String NickName;
        private int CollectionProductCount;
        private int CollectionShopCount;
        /**
         * Five per-state order counts start here; being ints, each reads as 0 rather than null
         * when not filled.
         */
        private int DaiFuKuan;
        private int DaiFaHuo;
        private int DaiShouHuo;
        private int DaiPingJia;
        private int DaiTuiHuo;
        private int Integral;
        private int AnQuanLevel;

        public String getHeadPhoto() {
            return HeadPhoto;
        }

        public String getNickName() {
            return NickName;
        }

        public int getCollectionProductCount() {
            return CollectionProductCount;
        }

        public int getCollectionShopCount() {
            return CollectionShopCount;
        }

        public int getDaiFuKuan() {
            return DaiFuKuan;
        }

        public int getDaiFaHuo() {
            return DaiFaHuo;
        }

        public int getDaiShouHuo() {
            return DaiShouHuo;
        }

        public int getDaiPingJia() {
            return DaiPingJia;
        }

        public int getDaiTuiHuo() {
            return DaiTuiHuo;
        }

        public int getIntegral() {
            return Integral;
        }

        public int getAnQuanLevel() {
            return AnQuanLevel;
        }
    }
}
