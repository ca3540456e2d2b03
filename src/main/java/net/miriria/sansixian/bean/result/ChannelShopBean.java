package net.miriria.sansixian.bean.result;

import java.util.List;

/**
 * Channel companies, one page.
 */
public class ChannelShopBean {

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

        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * MainProductClass is a comma-separated list of class names.
         */
        public static class RowsBean {

            private int Id;
            private String Name;
            private int IsCertification;
            private int IsDL;
            private String MainProductClass;
            private int ProductCount;
            private String Tel;
            private String Summary;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getIsCertification() {
                return IsCertification;
            }

            public void setIsCertification(int IsCertification) {
                this.IsCertification = IsCertification;
            }

            public int getIsDL() {
                return IsDL;
            }

            public void setIsDL(int IsDL) {
                this.IsDL = IsDL;
            }

            public String getMainProductClass() {
                return MainProductClass;
            }

            public void setMainProductClass(String MainProductClass) {
                this.MainProductClass = MainProductClass;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }
        }
    }
}
