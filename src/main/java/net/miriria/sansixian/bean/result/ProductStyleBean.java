package net.miriria.sansixian.bean.result;

/**
 * The style matching the chosen parameters of a channel product.
 */
public class ProductStyleBean {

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

        private int ProductStyleId;
        private int CloudProductStyleId;

        public int getProductStyleId() {
            return ProductStyleId;
        }

        public void setProductStyleId(int ProductStyleId) {
            this.ProductStyleId = ProductStyleId;
        }

        public int getCloudProductStyleId() {
            return CloudProductStyleId;
        }

        public void setCloudProductStyleId(int CloudProductStyleId) {
            this.CloudProductStyleId = CloudProductStyleId;
        }
    }
}
