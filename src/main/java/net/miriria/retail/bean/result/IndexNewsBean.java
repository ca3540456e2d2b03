/*
 * Holds a parsed news-list response: the same error, warning and message envelope as the other
 * result beans, with Data as a list of short DataBean entries. Each entry carries an id, a class
 * id, a title and a creation time, and each method only reads or writes one field.
 */
package net.miriria.retail.bean.result;

import java.util.List;

public class IndexNewsBean {

    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * Null when never set and possibly empty; setData keeps the list passed in rather than a copy.
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int Id;
        private int ClassId;
        private String Title;
        /**
         * A plain String that is never parsed here, so sorting by it compares characters, not
         * times.
         */
        private String CreateTime;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int ClassId) {
            this.ClassId = ClassId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
