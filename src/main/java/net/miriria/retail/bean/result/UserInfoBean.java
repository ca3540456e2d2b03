package net.miriria.retail.bean.result;

/**
 * Member centre overview: profile, counts of orders per state, collections and points.
 */
public class UserInfoBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    private DataBean Data;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public boolean isIsWarn() {
        return IsWarn;
    }

    public void setIsWarn(boolean IsWarn) {
        this.IsWarn = IsWarn;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String HeadPhoto;
        private String NickName;
        private int CollectionProductCount;
        private int CollectionShopCount;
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

        public void setHeadPhoto(String HeadPhoto) {
            this.HeadPhoto = HeadPhoto;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public int getCollectionProductCount() {
            return CollectionProductCount;
        }

        public void setCollectionProductCount(int CollectionProductCount) {
            this.CollectionProductCount = CollectionProductCount;
        }

        public int getCollectionShopCount() {
            return CollectionShopCount;
        }

        public void setCollectionShopCount(int CollectionShopCount) {
            this.CollectionShopCount = CollectionShopCount;
        }

        public int getDaiFuKuan() {
            return DaiFuKuan;
        }

        public void setDaiFuKuan(int DaiFuKuan) {
            this.DaiFuKuan = DaiFuKuan;
        }

        public int getDaiFaHuo() {
            return DaiFaHuo;
        }

        public void setDaiFaHuo(int DaiFaHuo) {
            this.DaiFaHuo = DaiFaHuo;
        }

        public int getDaiShouHuo() {
            return DaiShouHuo;
        }

        public void setDaiShouHuo(int DaiShouHuo) {
            this.DaiShouHuo = DaiShouHuo;
        }

        public int getDaiPingJia() {
            return DaiPingJia;
        }

        public void setDaiPingJia(int DaiPingJia) {
            this.DaiPingJia = DaiPingJia;
        }

        public int getDaiTuiHuo() {
            return DaiTuiHuo;
        }

        public void setDaiTuiHuo(int DaiTuiHuo) {
            this.DaiTuiHuo = DaiTuiHuo;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int Integral) {
            this.Integral = Integral;
        }

        public int getAnQuanLevel() {
            return AnQuanLevel;
        }

        public void setAnQuanLevel(int AnQuanLevel) {
            this.AnQuanLevel = AnQuanLevel;
        }
    }
}
