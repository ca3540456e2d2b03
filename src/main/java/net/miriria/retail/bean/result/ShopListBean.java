package net.miriria.retail.bean.result;

import java.util.List;

/**
 * Shops, one page, each with some of its products.
 */
public class ShopListBean {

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

        public static class RowsBean {

            private int PFCompany_Id;
            private String ShopName;
            private String Logo;
            private List<LSProductListBean> LSProductList;

            public int getPFCompany_Id() {
                return PFCompany_Id;
            }

            public void setPFCompany_Id(int PFCompany_Id) {
                this.PFCompany_Id = PFCompany_Id;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public List<LSProductListBean> getLSProductList() {
                return LSProductList;
            }

            public void setLSProductList(List<LSProductListBean> LSProductList) {
                this.LSProductList = LSProductList;
            }

            public static class LSProductListBean {

                private int Id;
                private String ShowImgUrl;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public String getShowImgUrl() {
                    return ShowImgUrl;
                }

                public void setShowImgUrl(String ShowImgUrl) {
                    this.ShowImgUrl = ShowImgUrl;
                }
            }
        }
    }
}
