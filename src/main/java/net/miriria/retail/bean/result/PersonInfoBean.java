/*
 * Holds a result with error and warn flags, a message and a DataBean describing one user account:
 * identity, contact details, login history, device data and membership fields. The outer class and
 * its DataBean both implement Serializable, so a filled instance can be written with Java
 * serialization, payload included. Values pass through setters and getters without checks, and
 * primitive fields read 0 or false until set.
 */
package net.miriria.retail.bean.result;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape; adding, removing or
 * retyping fields makes earlier serialized forms fail to deserialize with InvalidClassException.
 */
public class PersonInfoBean  implements Serializable{

    private boolean IsError;
    private boolean IsWarn;
    private String Message;

    /**
     * Its type is the nested DataBean, which is also Serializable, so serializing this object
     * writes the payload too; a null Data is written as null.
     */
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

    /**
     * Stores the reference as given; later changes made through that DataBean show up through
     * getData.
     */
    public void setData(DataBean Data)
    {
        this.Data = Data;
    }

    /**
     * Also declares no serialVersionUID, so changing its fields changes the computed one in the
     * same way as for the outer class.
     */
    public static class DataBean implements Serializable {
        private int Id;
        /**
         * An int whose values are not restricted here.
         */
        private int UserType;
        private String UserName;
        private String PassWord;
        private String Salt;
        private String NickName;
        /**
         * HeadPhoto and ImgUrl are separate Strings; setting one does not change the other.
         */
        private String HeadPhoto;
        private String Mobile;
        /**
         * IsMobileBinDing, IsEmailBinDing and IsIdentity are ints rather than booleans, so values
         * other than 0 and 1 can be stored.
         */
        private int IsMobileBinDing;
        private String Email;
        private int IsEmailBinDing;
        private int IsIdentity;
        /**
         * Dates are held as Strings; no parsing or format check happens here.
         */
        private String RegisterDate;
        private String RegisterIP;
        private String LastLoginDate;
        private String LastLoginIP;
        /**
         * int counters with no bounds; a negative value is accepted.
         */
        private int LastPassWordErrCount;
        private int LoginTimes;
        private int LoginDeviceType;
        private String LoginDeviceToken;
        private String WechatOpenid;
        /**
         * SourceCompany_Id and InviterMember_Id read 0 when unset.
         */
        private int SourceCompany_Id;
        private int InviterMember_Id;
        /**
         * State and DBState are separate ints with no relation enforced.
         */
        private int State;
        private int DBState;
        /**
         * MemberLevel_Id and MemberLevel_Name are set independently, so changing the id leaves the
         * name as it was.
         */
        private int MemberLevel_Id;
        /**
         * Declared as Object, so serialization succeeds only if the runtime value is itself
         * Serializable; otherwise writeObject throws NotSerializableException. The same holds for
         * mobilesms.
         */
        private Object Sex;
        private int AppType;
        private int Shop_Id;
        /**
         * The only lowercase field here, but its accessors still capitalise it as getMobilesms and
         * setMobilesms.
         */
        private Object mobilesms;
        private String ImgUrl;
        private String MemberLevel_Name;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * Returns Object, so callers must check the runtime type before using the value.
         */
        public Object getMobilesms() {
            return mobilesms;
        }

        public void setMobilesms(Object mobilesms) {
            this.mobilesms = mobilesms;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        public String getSalt() {
            return Salt;
        }

        public void setSalt(String Salt) {
            this.Salt = Salt;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadPhoto() {
            return HeadPhoto;
        }

        public void setHeadPhoto(String HeadPhoto) {
            this.HeadPhoto = HeadPhoto;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public int getIsMobileBinDing() {
            return IsMobileBinDing;
        }

        public void setIsMobileBinDing(int IsMobileBinDing) {
            this.IsMobileBinDing = IsMobileBinDing;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public int getIsEmailBinDing() {
            return IsEmailBinDing;
        }

        public void setIsEmailBinDing(int IsEmailBinDing) {
            this.IsEmailBinDing = IsEmailBinDing;
        }

        public int getIsIdentity() {
            return IsIdentity;
        }

        public void setIsIdentity(int IsIdentity) {
            this.IsIdentity = IsIdentity;
        }

        public String getRegisterDate() {
            return RegisterDate;
        }

        public void setRegisterDate(String RegisterDate) {
            this.RegisterDate = RegisterDate;
        }

        public String getRegisterIP() {
            return RegisterIP;
        }

        public void setRegisterIP(String RegisterIP) {
            this.RegisterIP = RegisterIP;
        }

        public String getLastLoginDate() {
            return LastLoginDate;
        }

        public void setLastLoginDate(String LastLoginDate) {
            this.LastLoginDate = LastLoginDate;
        }

        public String getLastLoginIP() {
            return LastLoginIP;
        }

        public void setLastLoginIP(String LastLoginIP) {
            this.LastLoginIP = LastLoginIP;
        }

        public int getLastPassWordErrCount() {
            return LastPassWordErrCount;
        }

        public void setLastPassWordErrCount(int LastPassWordErrCount) {
            this.LastPassWordErrCount = LastPassWordErrCount;
        }

        public int getLoginTimes() {
            return LoginTimes;
        }

        public void setLoginTimes(int LoginTimes) {
            this.LoginTimes = LoginTimes;
        }

        public int getLoginDeviceType() {
            return LoginDeviceType;
        }

        public void setLoginDeviceType(int LoginDeviceType)
        {
            this.LoginDeviceType = LoginDeviceType;
        }

        public String getLoginDeviceToken() {
            return LoginDeviceToken;
        }

        public void setLoginDeviceToken(String LoginDeviceToken) {
            this.LoginDeviceToken = LoginDeviceToken;
        }

        public String getWechatOpenid() {
            return WechatOpenid;
        }

        public void setWechatOpenid(String WechatOpenid) {
            this.WechatOpenid = WechatOpenid;
        }

        public int getSourceCompany_Id() {
            return SourceCompany_Id;
        }

        public void setSourceCompany_Id(int SourceCompany_Id) {
            this.SourceCompany_Id = SourceCompany_Id;
        }

        public int getInviterMember_Id() {
            return InviterMember_Id;
        }

        public void setInviterMember_Id(int InviterMember_Id) {
            this.InviterMember_Id = InviterMember_Id;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getDBState() {
            return DBState;
        }

        public void setDBState(int DBState) {
            this.DBState = DBState;
        }

        public int getMemberLevel_Id() {
            return MemberLevel_Id;
        }

        public void setMemberLevel_Id(int MemberLevel_Id) {
            this.MemberLevel_Id = MemberLevel_Id;
        }

        public Object getSex() {
            return Sex;
        }

        /**
         * Accepts any object, including one that is not Serializable.
         */
        public void setSex(Object Sex) {
            this.Sex = Sex;
        }

        public int getAppType() {
            return AppType;
        }

        public void setAppType(int AppType) {
            this.AppType = AppType;
        }

        public int getShop_Id() {
            return Shop_Id;
        }

        public void setShop_Id(int Shop_Id) {
            this.Shop_Id = Shop_Id;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getMemberLevel_Name() {
            return MemberLevel_Name;
        }

        /**
         * Stores the name without checking it against MemberLevel_Id.
         */
        public void setMemberLevel_Name(String MemberLevel_Name) {
            this.MemberLevel_Name = MemberLevel_Name;
        }
    }
}
