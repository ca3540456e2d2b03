/*
 * Maps one JSON response onto a tree of plain objects. The top level carries two status flags, a
 * message and a Data object. Data fans out into a category tree, hot classes, messages, products,
 * banners and companies, each its own static nested bean. Gson fills the fields by reflection
 * through the implicit no-argument constructors, matching JSON keys to field names spelled exactly
 * as declared under its default naming, with the key "class" remapped by annotation. Getters
 * return the stored reference and setters replace it, so the object graph is the only shared state
 * and values must be parsed or set before they are read.
 */
package net.miriria.sansixian.bean.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope of the response. Gson reads and writes the fields directly and never calls
 * these accessors, so accessor names such as isIsError have no effect on which JSON keys match;
 * only the field names do.
 */
public class ChannelIndexBean {

    /**
     * Filled from the JSON key "IsError" exactly as capitalised, so renaming the field to isError
     * would stop it matching. A missing or null key leaves false, so an absent flag reads the same
     * as an explicit false.
     */
    private boolean IsError;
    /**
     * Same matching and default as IsError: a missing "IsWarn" key leaves false. Nothing here ties
     * the two flags together, so both may be true at once if the JSON says so.
     */
    private boolean IsWarn;
    /**
     * Kept as given and null when the key is absent. Gson also accepts a JSON number or boolean
     * here by storing its text form, but a JSON object or array makes the whole parse throw.
     */
    private String Message;
    /**
     * Null when the response has no "Data" key or sets it to null, so a chain such as
     * getData().getProduct() needs a null check at each step.
     */
    private DataBean Data;

    /**
     * The doubled prefix comes from the JavaBean rule of putting is before the field name IsError;
     * the method only reads the field.
     */
    public boolean isIsError() {
        return IsError;
    }

    /**
     * The parameter shadows the field, so the this. qualifier is what makes the assignment reach
     * the object. Without it the line would assign the parameter to itself and leave the field
     * unchanged.
     */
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

    /**
     * Returns the stored reference, not a copy, so changes a caller makes through the nested beans
     * show up in this object too.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Replaces the whole Data subtree in one step; null is accepted and getData then returns null.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static, so Gson can build it with its own no-argument constructor without an enclosing
     * ChannelIndexBean instance. Every field except classX matches a lowercase JSON key of the
     * same spelling.
     */
    public static class DataBean {

        /**
         * The JSON key "class" can't be a Java field name because class is a reserved word, so the
         * annotation binds that key to classX. Gson uses "class" both when reading and when
         * writing this field.
         */
        @SerializedName("class")
        private ClassBean classX;
        /**
         * Gson builds this list from a JSON array, with one HotClassBean per element. An absent
         * key leaves null rather than an empty list, while an empty array gives an empty list.
         */
        private List<HotClassBean> hotclass;
        /**
         * The key is lowercase "message", distinct from the top-level "Message" string, because
         * Gson's key matching is case-sensitive. Elements keep the order of the JSON array.
         */
        private List<MessageBean> message;
        /**
         * Prices in these elements are float, unlike PLBean under the class tree, where the fields
         * with the same names are int.
         */
        private List<ProductBean> product;
        /**
         * Banner entries keep the order of the JSON array; DBIndex on each is only carried, and
         * nothing here sorts the list by it.
         */
        private List<BannerBean> banner;
        /**
         * Each element is a CompanyBean, the variant whose UserName and CertificationName accept
         * any JSON shape.
         */
        private List<CompanyBean> company;

        /**
         * The accessor keeps the Java-side name classX while the JSON key is "class", so callers
         * and the JSON use different spellings for the same value.
         */
        public ClassBean getClassX() {
            return classX;
        }

        public void setClassX(ClassBean classX) {
            this.classX = classX;
        }

        public List<MessageBean> getMessage() {
            return message;
        }

        public void setMessage(List<MessageBean> message) {
            this.message = message;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<CompanyBean> getCompany() {
            return company;
        }

        public void setCompany(List<CompanyBean> company) {
            this.company = company;
        }

        /**
         * Returns the live list or null; callers iterating it need a null check when the response
         * omitted "hotclass".
         */
        public List<HotClassBean> getHotclass() {
            return hotclass;
        }

        public void setHotclass(List<HotClassBean> hotclass) {
            this.hotclass = hotclass;
        }

        /**
         * Flat entry with an id, a name and an image string. It has no children list, unlike the
         * ClassListBean tree under classX.
         */
        public static class HotClassBean {

            /**
             * An int, so a JSON value of 12 fits, but 12.5 or a number above 2147483647 makes Gson
             * throw during parsing. A missing key leaves 0.
             */
            private int ClassId;
            private String ClassName;
            private String ShowImg;

            public int getClassId() {
                return ClassId;
            }

            /**
             * The parameter here is lowercase classId, so it does not shadow the field ClassId and
             * no this. is needed. Renaming the parameter to ClassId would turn the line into a
             * self-assignment.
             */
            public void setClassId(int classId) {
                ClassId = classId;
            }

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String className) {
                ClassName = className;
            }

            public String getShowImg() {
                return ShowImg;
            }

            public void setShowImg(String showImg) {
                ShowImg = showImg;
            }
        }

        /**
         * Company record of thirty-two fields copied straight from the JSON. Nothing here
         * validates or derives values, so each int holds whatever number the server sent, or 0 if
         * the key was missing.
         */
        public static class CompanyBean {

            private int Id;
            /**
             * Typed Object, so Gson takes any JSON shape: a string stays a String, a number
             * becomes a Double (7 reads back as 7.0), an object becomes a Map and an array a List.
             * Callers must check the runtime type before casting.
             */
            private Object UserName;
            private String Name;
            private String Tel;
            /**
             * Kept as raw text. No date parsing happens here, so comparing two values in time
             * means parsing them first.
             */
            private String CreateTime;
            private String Email;
            private String PassWord;
            private String PassWordLv;
            private String JuridicalPerson;
            private String TouchPerson;
            private String IDCard;
            private String Summary;
            /**
             * Province, City and Borough are plain ints, so a missing key and a real value of 0
             * both give 0 and can't be told apart after parsing.
             */
            private int Province;
            private int City;
            private int Borough;
            private String BusinessLicence;
            private String Logo;
            private String ShowLogo;
            /**
             * Ints such as IsInvoice, IsWYG and IsCertification are stored as numbers, not
             * booleans. A JSON true or false here fails the int parse instead of turning into 1 or
             * 0.
             */
            private int IsInvoice;
            private int DBState;
            /**
             * An int, so only whole numbers parse; a value such as 0.13 in the JSON makes Gson
             * throw instead of rounding.
             */
            private int TaxRate;
            private String AuditReason;
            private String SLD;
            private int SLDState;
            /**
             * Raw text like CreateTime; nothing here checks it against the current time.
             */
            private String ExpirationDate;
            private int IsWYG;
            private int JJType;
            private int JJValue;
            private int IsRegisterPermisson;
            private int IsCertification;
            private int CertificationLevel;
            /**
             * Object, like UserName, whereas CompanyClassBean declares the same key as String. A
             * JSON object here parses in this bean but would make the parse fail for that one.
             */
            private Object CertificationName;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public Object getUserName() {
                return UserName;
            }

            public void setUserName(Object UserName) {
                this.UserName = UserName;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getPassWord() {
                return PassWord;
            }

            public void setPassWord(String PassWord) {
                this.PassWord = PassWord;
            }

            public String getPassWordLv() {
                return PassWordLv;
            }

            public void setPassWordLv(String PassWordLv) {
                this.PassWordLv = PassWordLv;
            }

            public String getJuridicalPerson() {
                return JuridicalPerson;
            }

            public void setJuridicalPerson(String JuridicalPerson) {
                this.JuridicalPerson = JuridicalPerson;
            }

            public String getTouchPerson() {
                return TouchPerson;
            }

            public void setTouchPerson(String TouchPerson) {
                this.TouchPerson = TouchPerson;
            }

            public String getIDCard() {
                return IDCard;
            }

            public void setIDCard(String IDCard) {
                this.IDCard = IDCard;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public int getProvince() {
                return Province;
            }

            public void setProvince(int Province) {
                this.Province = Province;
            }

            public int getCity() {
                return City;
            }

            public void setCity(int City) {
                this.City = City;
            }

            public int getBorough() {
                return Borough;
            }

            public void setBorough(int Borough) {
                this.Borough = Borough;
            }

            public String getBusinessLicence() {
                return BusinessLicence;
            }

            public void setBusinessLicence(String BusinessLicence) {
                this.BusinessLicence = BusinessLicence;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getShowLogo() {
                return ShowLogo;
            }

            public void setShowLogo(String ShowLogo) {
                this.ShowLogo = ShowLogo;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }

            public int getIsInvoice() {
                return IsInvoice;
            }

            public void setIsInvoice(int IsInvoice) {
                this.IsInvoice = IsInvoice;
            }

            public int getTaxRate() {
                return TaxRate;
            }

            public void setTaxRate(int TaxRate) {
                this.TaxRate = TaxRate;
            }

            public String getAuditReason() {
                return AuditReason;
            }

            public void setAuditReason(String AuditReason) {
                this.AuditReason = AuditReason;
            }

            public String getSLD() {
                return SLD;
            }

            public void setSLD(String SLD) {
                this.SLD = SLD;
            }

            public int getSLDState() {
                return SLDState;
            }

            public void setSLDState(int SLDState) {
                this.SLDState = SLDState;
            }

            public String getExpirationDate() {
                return ExpirationDate;
            }

            public void setExpirationDate(String ExpirationDate) {
                this.ExpirationDate = ExpirationDate;
            }

            public int getIsWYG() {
                return IsWYG;
            }

            public void setIsWYG(int IsWYG) {
                this.IsWYG = IsWYG;
            }

            public int getJJType() {
                return JJType;
            }

            public void setJJType(int JJType) {
                this.JJType = JJType;
            }

            public int getJJValue() {
                return JJValue;
            }

            public void setJJValue(int JJValue) {
                this.JJValue = JJValue;
            }

            public int getIsRegisterPermisson() {
                return IsRegisterPermisson;
            }

            public void setIsRegisterPermisson(int IsRegisterPermisson) {
                this.IsRegisterPermisson = IsRegisterPermisson;
            }

            public int getIsCertification() {
                return IsCertification;
            }

            public void setIsCertification(int IsCertification) {
                this.IsCertification = IsCertification;
            }

            public int getCertificationLevel() {
                return CertificationLevel;
            }

            public void setCertificationLevel(int CertificationLevel) {
                this.CertificationLevel = CertificationLevel;
            }

            public Object getCertificationName() {
                return CertificationName;
            }

            public void setCertificationName(Object CertificationName) {
                this.CertificationName = CertificationName;
            }
        }

        /**
         * Banner record. ImgUrl and ShowImgUrl are two separate strings carried side by side, and
         * nothing here derives one from the other.
         */
        public static class BannerBean {

            private int Id;
            /**
             * The underscore is part of the JSON key "AdAddress_Id", and Gson matches it
             * literally.
             */
            private int AdAddress_Id;
            /**
             * Object-typed, so it takes any JSON shape; a JSON null or a missing key leaves null.
             */
            private Object AdAddress_Name;
            private String ImgUrl;
            private String ShowImgUrl;
            private String LinkUrl;
            private String Title;
            private String Remark;
            private String CreateTime;
            /**
             * Only carried. The banner list keeps JSON array order whatever this number holds.
             */
            private int DBIndex;
            /**
             * The server's code is kept untouched, and no set of constants is declared here to
             * interpret it.
             */
            private int DBState;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getAdAddress_Id() {
                return AdAddress_Id;
            }

            public void setAdAddress_Id(int AdAddress_Id) {
                this.AdAddress_Id = AdAddress_Id;
            }

            public Object getAdAddress_Name() {
                return AdAddress_Name;
            }

            public void setAdAddress_Name(Object AdAddress_Name) {
                this.AdAddress_Name = AdAddress_Name;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getShowImgUrl() {
                return ShowImgUrl;
            }

            public void setShowImgUrl(String ShowImgUrl) {
                this.ShowImgUrl = ShowImgUrl;
            }

            public String getLinkUrl() {
                return LinkUrl;
            }

            public void setLinkUrl(String LinkUrl) {
                this.LinkUrl = LinkUrl;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getDBIndex() {
                return DBIndex;
            }

            public void setDBIndex(int DBIndex) {
                this.DBIndex = DBIndex;
            }

            public int getDBState() {
                return DBState;
            }

            public void setDBState(int DBState) {
                this.DBState = DBState;
            }
        }

        /**
         * Entry of the top-level product list. Its fields mirror PLBean one for one, except that
         * the four price fields are float here and int there, so code copying between the two
         * types must convert.
         */
        public static class ProductBean {

            private int ProductId;
            private int Cloud_ProductId;
            private int CloudClass_Id;
            private String Name;
            private String SubTitle;
            private String Unit;
            private String Image;
            private String ShowImage;
            /**
             * A float keeps about seven significant digits, so a JSON price of 12345678.9 is
             * stored as 12345679.0. A price of 19.9 is held as the nearest float and still prints
             * as 19.9.
             */
            private float LowSalePrice;
            /**
             * Stored independently of LowSalePrice; nothing enforces low ≤ high, so a caller
             * showing a range should not assume the order.
             */
            private float HighSalePrice;
            private String CompanyName;
            private String Tel;
            private int IsWYG;
            private int CompanyDBState;
            /**
             * Only a number. Products and companies arrive in separate lists, and matching a
             * product to its company means searching company for an entry whose Id equals this
             * value.
             */
            private int CompanyId;
            /**
             * QD prices are floats like the sale prices, with the same precision limits and no
             * order check between low and high.
             */
            private float LowQDPrice;
            private float HighQDPrice;

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public int getCloud_ProductId() {
                return Cloud_ProductId;
            }

            public void setCloud_ProductId(int Cloud_ProductId) {
                this.Cloud_ProductId = Cloud_ProductId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getSubTitle() {
                return SubTitle;
            }

            public void setSubTitle(String SubTitle) {
                this.SubTitle = SubTitle;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public String getShowImage() {
                return ShowImage;
            }

            public void setShowImage(String ShowImage) {
                this.ShowImage = ShowImage;
            }

            public float getLowSalePrice() {
                return LowSalePrice;
            }

            public void setLowSalePrice(float LowSalePrice) {
                this.LowSalePrice = LowSalePrice;
            }

            public float getHighSalePrice() {
                return HighSalePrice;
            }

            public void setHighSalePrice(float HighSalePrice) {
                this.HighSalePrice = HighSalePrice;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            public int getIsWYG() {
                return IsWYG;
            }

            public void setIsWYG(int IsWYG) {
                this.IsWYG = IsWYG;
            }

            public int getCompanyDBState() {
                return CompanyDBState;
            }

            public void setCompanyDBState(int CompanyDBState) {
                this.CompanyDBState = CompanyDBState;
            }

            public int getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(int CompanyId) {
                this.CompanyId = CompanyId;
            }

            public float getLowQDPrice() {
                return LowQDPrice;
            }

            public void setLowQDPrice(float LowQDPrice) {
                this.LowQDPrice = LowQDPrice;
            }

            public float getHighQDPrice() {
                return HighQDPrice;
            }

            public void setHighQDPrice(float HighQDPrice) {
                this.HighQDPrice = HighQDPrice;
            }

            public int getCloudClass_Id() {
                return CloudClass_Id;
            }

            public void setCloudClass_Id(int CloudClass_Id) {
                this.CloudClass_Id = CloudClass_Id;
            }
        }

        /**
         * Message entry. ClassId is a plain int, and nothing here joins it to hot-class or
         * class-tree entries with the same number.
         */
        public static class MessageBean {

            private int Id;
            private int ClassId;
            private String Title;
            /**
             * Stored as sent; whatever markup or length the text has passes through unchanged.
             */
            private String Contents;
            private String CreateTime;
            private String Image;
            private String Author;
            private String Editor;
            /**
             * Spelled Subtitle with a lowercase t, unlike SubTitle in the product beans, and each
             * JSON key must match its own spelling exactly.
             */
            private String Subtitle;
            /**
             * Separate from Image; both are plain strings, and either may be null when its key is
             * missing.
             */
            private String ShowImgUrl;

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

            public String getContents() {
                return Contents;
            }

            public void setContents(String Contents) {
                this.Contents = Contents;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public String getAuthor() {
                return Author;
            }

            public void setAuthor(String Author) {
                this.Author = Author;
            }

            public String getEditor() {
                return Editor;
            }

            public void setEditor(String Editor) {
                this.Editor = Editor;
            }

            public String getSubtitle() {
                return Subtitle;
            }

            public void setSubtitle(String Subtitle) {
                this.Subtitle = Subtitle;
            }

            public String getShowImgUrl() {
                return ShowImgUrl;
            }

            public void setShowImgUrl(String ShowImgUrl) {
                this.ShowImgUrl = ShowImgUrl;
            }
        }

        /**
         * Wrapper for the JSON "class" object with two parallel views: ClassList, a nested tree of
         * categories, and LCat, a list of grouped entries. Nothing here links entries across the
         * two lists.
         */
        public static class ClassBean {
            /**
             * Top of the category tree. Each ClassListBean holds ChildrenBeanX nodes, which hold
             * ChildrenBean nodes, so these classes type three levels and leave anything deeper
             * untyped in ChildrenBean.
             */
            private List<ClassListBean> ClassList;
            /**
             * Each element bundles one CatBean with lists for CLv1, CLv2 and PL; an absent LCat
             * key leaves null.
             */
            private List<LCatBean> LCat;

            public List<ClassListBean> getClassList() {
                return ClassList;
            }

            public void setClassList(List<ClassListBean> ClassList) {
                this.ClassList = ClassList;
            }

            public List<LCatBean> getLCat() {
                return LCat;
            }

            public void setLCat(List<LCatBean> LCat) {
                this.LCat = LCat;
            }

            /**
             * Groups one CatBean with the lists that sit beside it in the JSON. The grouping comes
             * from the nesting of the response, not from any id matching done here.
             */
            public static class LCatBean {

                /**
                 * A single object, not a list; null when the key is missing.
                 */
                private CatBean Cat;
                /**
                 * Object-typed, so its runtime type depends on the JSON: a Map for an object, a
                 * List for an array, a Double for a number, null when absent.
                 */
                private Object BPL;
                /**
                 * Elements are built as CLv1Bean. Gson ignores JSON keys that match no field, and
                 * fields with no key stay 0 or null instead of failing the parse.
                 */
                private List<CLv1Bean> CLv1;
                /**
                 * Each CLv2Bean nests a CBean, an FBean and a list of FLBean.
                 */
                private List<CLv2Bean> CLv2;
                /**
                 * Elements are PLBean, whose prices are int, so a fractional price in any element
                 * makes the whole parse throw, not just that element.
                 */
                private List<PLBean> PL;

                public CatBean getCat() {
                    return Cat;
                }

                public void setCat(CatBean Cat) {
                    this.Cat = Cat;
                }

                public Object getBPL() {
                    return BPL;
                }

                public void setBPL(Object BPL) {
                    this.BPL = BPL;
                }

                public List<CLv1Bean> getCLv1() {
                    return CLv1;
                }

                public void setCLv1(List<CLv1Bean> CLv1) {
                    this.CLv1 = CLv1;
                }

                public List<CLv2Bean> getCLv2() {
                    return CLv2;
                }

                public void setCLv2(List<CLv2Bean> CLv2) {
                    this.CLv2 = CLv2;
                }

                public List<PLBean> getPL() {
                    return PL;
                }

                public void setPL(List<PLBean> PL) {
                    this.PL = PL;
                }

                /**
                 * Only an id and a string; the same two fields also begin CLv1Bean and CBean.
                 */
                public static class CatBean {

                    private int Id;
                    /**
                     * Filled from the JSON key "N" exactly; matching is case-sensitive, so "n"
                     * would not fill it.
                     */
                    private String N;

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public String getN() {
                        return N;
                    }

                    public void setN(String N) {
                        this.N = N;
                    }
                }

                /**
                 * Has the same five fields, with the same names and types, as CBean, yet the two
                 * are separate classes, so a value of one can't be passed where the other is
                 * expected.
                 */
                public static class CLv1Bean {

                    private int Id;
                    private String N;
                    /**
                     * Read as given; nothing here checks that it equals the Id of any other entry.
                     */
                    private int Pid;
                    private String Img;
                    /**
                     * Wildcard element type, so Gson fills it with untyped values: Maps for JSON
                     * objects, Doubles for numbers, Strings for text. Casting an element to
                     * CLv1Bean would fail at runtime with ClassCastException.
                     */
                    private List<?> CL;

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public String getN() {
                        return N;
                    }

                    public void setN(String N) {
                        this.N = N;
                    }

                    public int getPid() {
                        return Pid;
                    }

                    public void setPid(int Pid) {
                        this.Pid = Pid;
                    }

                    public String getImg() {
                        return Img;
                    }

                    public void setImg(String Img) {
                        this.Img = Img;
                    }

                    public List<?> getCL() {
                        return CL;
                    }

                    public void setCL(List<?> CL) {
                        this.CL = CL;
                    }
                }

                /**
                 * Entry with two single parts, C and F, and three lists, of which only FL has a
                 * typed element class.
                 */
                public static class CLv2Bean {

                    /**
                     * An int read as given; a missing key leaves 0.
                     */
                    private int DT;
                    private CBean C;
                    private FBean F;
                    /**
                     * Untyped list like CL; elements come back as Maps, Lists, Doubles or Strings.
                     */
                    private List<?> CLv3;
                    /**
                     * The only typed list in this bean. Each element becomes an FLBean, whose own
                     * FL list is again untyped.
                     */
                    private List<FLBean> FL;
                    /**
                     * Untyped in the same way as CLv3, so callers must check each element's
                     * runtime type.
                     */
                    private List<?> CLS;

                    public int getDT() {
                        return DT;
                    }

                    public void setDT(int DT) {
                        this.DT = DT;
                    }

                    public CBean getC() {
                        return C;
                    }

                    public void setC(CBean C) {
                        this.C = C;
                    }

                    public FBean getF() {
                        return F;
                    }

                    public void setF(FBean F) {
                        this.F = F;
                    }

                    public List<?> getCLv3() {
                        return CLv3;
                    }

                    public void setCLv3(List<?> CLv3) {
                        this.CLv3 = CLv3;
                    }

                    public List<FLBean> getFL() {
                        return FL;
                    }

                    public void setFL(List<FLBean> FL) {
                        this.FL = FL;
                    }

                    public List<?> getCLS() {
                        return CLS;
                    }

                    public void setCLS(List<?> CLS) {
                        this.CLS = CLS;
                    }

                    /**
                     * Same field set as CLv1Bean, kept as its own class nested here.
                     */
                    public static class CBean {

                        private int Id;
                        private String N;
                        private int Pid;
                        private String Img;
                        /**
                         * Untyped like CLv1Bean's CL; nested entries stay Maps and are not
                         * converted to CBean.
                         */
                        private List<?> CL;

                        public int getId() {
                            return Id;
                        }

                        public void setId(int Id) {
                            this.Id = Id;
                        }

                        public String getN() {
                            return N;
                        }

                        public void setN(String N) {
                            this.N = N;
                        }

                        public int getPid() {
                            return Pid;
                        }

                        public void setPid(int Pid) {
                            this.Pid = Pid;
                        }

                        public String getImg() {
                            return Img;
                        }

                        public void setImg(String Img) {
                            this.Img = Img;
                        }

                        public List<?> getCL() {
                            return CL;
                        }

                        public void setCL(List<?> CL) {
                            this.CL = CL;
                        }
                    }

                    /**
                     * Unlike FLBean, its N is Object rather than String, so the same key accepts
                     * any JSON shape here but only scalars there; the other fields match FLBean's
                     * in name and type.
                     */
                    public static class FBean {

                        private int Id;
                        private int Cid;
                        private int Pid;
                        /**
                         * N, V and GN are Object, so a number such as 5 in any of them reads back
                         * as the Double 5.0. Double 5.0 does not equal Integer 5 under equals, so
                         * callers comparing with an int must convert first.
                         */
                        private Object N;
                        private Object V;
                        private Object GN;
                        private String Img;
                        /**
                         * Untyped even though FLBean sits beside this class; elements are not
                         * converted to FLBean.
                         */
                        private List<?> FL;

                        public int getId() {
                            return Id;
                        }

                        public void setId(int Id) {
                            this.Id = Id;
                        }

                        public int getCid() {
                            return Cid;
                        }

                        public void setCid(int Cid) {
                            this.Cid = Cid;
                        }

                        public int getPid() {
                            return Pid;
                        }

                        public void setPid(int Pid) {
                            this.Pid = Pid;
                        }

                        public Object getN() {
                            return N;
                        }

                        public void setN(Object N) {
                            this.N = N;
                        }

                        public Object getV() {
                            return V;
                        }

                        public void setV(Object V) {
                            this.V = V;
                        }

                        public Object getGN() {
                            return GN;
                        }

                        public void setGN(Object GN) {
                            this.GN = GN;
                        }

                        public String getImg() {
                            return Img;
                        }

                        public void setImg(String Img) {
                            this.Img = Img;
                        }

                        public List<?> getFL() {
                            return FL;
                        }

                        public void setFL(List<?> FL) {
                            this.FL = FL;
                        }
                    }

                    /**
                     * Element type of CLv2Bean's FL list. Its own FL is untyped, so only one level
                     * of these is built as FLBean.
                     */
                    public static class FLBean {

                        private int Id;
                        private int Cid;
                        private int Pid;
                        /**
                         * String-typed, so a JSON number such as 3 is kept as the text "3", while
                         * an object or array makes the parse fail.
                         */
                        private String N;
                        /**
                         * Object-typed like FBean's V; a number becomes a Double and a JSON object
                         * a Map.
                         */
                        private Object V;
                        private Object GN;
                        private String Img;
                        private List<?> FL;

                        public int getId() {
                            return Id;
                        }

                        public void setId(int Id) {
                            this.Id = Id;
                        }

                        public int getCid() {
                            return Cid;
                        }

                        public void setCid(int Cid) {
                            this.Cid = Cid;
                        }

                        public int getPid() {
                            return Pid;
                        }

                        public void setPid(int Pid) {
                            this.Pid = Pid;
                        }

                        public String getN() {
                            return N;
                        }

                        public void setN(String N) {
                            this.N = N;
                        }

                        public Object getV() {
                            return V;
                        }

                        public void setV(Object V) {
                            this.V = V;
                        }

                        public Object getGN() {
                            return GN;
                        }

                        public void setGN(Object GN) {
                            this.GN = GN;
                        }

                        public String getImg() {
                            return Img;
                        }

                        public void setImg(String Img) {
                            this.Img = Img;
                        }

                        public List<?> getFL() {
                            return FL;
                        }

                        public void setFL(List<?> FL) {
                            this.FL = FL;
                        }
                    }
                }

                /**
                 * Product entry inside an LCat group, with the same field names as ProductBean but
                 * int prices.
                 */
                public static class PLBean {

                    private int ProductId;
                    private int Cloud_ProductId;
                    private int CloudClass_Id;
                    private String Name;
                    private String SubTitle;
                    private String Unit;
                    private String Image;
                    private String ShowImage;
                    /**
                     * An int, so a JSON price of 199 parses but 19.9 throws during parsing.
                     * Casting a ProductBean's 19.9f into this field would give 19.
                     */
                    private int LowSalePrice;
                    private int HighSalePrice;
                    private String CompanyName;
                    private String Tel;
                    private int IsWYG;
                    private int CompanyDBState;
                    private int CompanyId;
                    /**
                     * LowQDPrice and HighQDPrice follow the same whole-number rule as the sale
                     * prices.
                     */
                    private int LowQDPrice;
                    private int HighQDPrice;

                    public int getProductId() {
                        return ProductId;
                    }

                    public void setProductId(int ProductId) {
                        this.ProductId = ProductId;
                    }

                    public int getCloud_ProductId() {
                        return Cloud_ProductId;
                    }

                    public void setCloud_ProductId(int Cloud_ProductId) {
                        this.Cloud_ProductId = Cloud_ProductId;
                    }

                    public int getCloudClass_Id() {
                        return CloudClass_Id;
                    }

                    public void setCloudClass_Id(int CloudClass_Id) {
                        this.CloudClass_Id = CloudClass_Id;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getSubTitle() {
                        return SubTitle;
                    }

                    public void setSubTitle(String SubTitle) {
                        this.SubTitle = SubTitle;
                    }

                    public String getUnit() {
                        return Unit;
                    }

                    public void setUnit(String Unit) {
                        this.Unit = Unit;
                    }

                    public String getImage() {
                        return Image;
                    }

                    public void setImage(String Image) {
                        this.Image = Image;
                    }

                    public String getShowImage() {
                        return ShowImage;
                    }

                    public void setShowImage(String ShowImage) {
                        this.ShowImage = ShowImage;
                    }

                    public int getLowSalePrice() {
                        return LowSalePrice;
                    }

                    public void setLowSalePrice(int LowSalePrice) {
                        this.LowSalePrice = LowSalePrice;
                    }

                    public int getHighSalePrice() {
                        return HighSalePrice;
                    }

                    public void setHighSalePrice(int HighSalePrice) {
                        this.HighSalePrice = HighSalePrice;
                    }

                    public String getCompanyName() {
                        return CompanyName;
                    }

                    public void setCompanyName(String CompanyName) {
                        this.CompanyName = CompanyName;
                    }

                    public String getTel() {
                        return Tel;
                    }

                    public void setTel(String Tel) {
                        this.Tel = Tel;
                    }

                    public int getIsWYG() {
                        return IsWYG;
                    }

                    public void setIsWYG(int IsWYG) {
                        this.IsWYG = IsWYG;
                    }

                    public int getCompanyDBState() {
                        return CompanyDBState;
                    }

                    public void setCompanyDBState(int CompanyDBState) {
                        this.CompanyDBState = CompanyDBState;
                    }

                    public int getCompanyId() {
                        return CompanyId;
                    }

                    public void setCompanyId(int CompanyId) {
                        this.CompanyId = CompanyId;
                    }

                    public int getLowQDPrice() {
                        return LowQDPrice;
                    }

                    public void setLowQDPrice(int LowQDPrice) {
                        this.LowQDPrice = LowQDPrice;
                    }

                    public int getHighQDPrice() {
                        return HighQDPrice;
                    }

                    public void setHighQDPrice(int HighQDPrice) {
                        this.HighQDPrice = HighQDPrice;
                    }
                }
            }

            /**
             * Top node of the category tree. Besides the id, name, image and ordering fields
             * shared with lower levels, it holds typed children and a brand list.
             */
            public static class ClassListBean {

                private int Id;
                private String Name;
                /**
                 * Read as given. The tree shape comes from the JSON nesting, and nothing here
                 * checks ParentId against the enclosing node's Id.
                 */
                private int ParentId;
                private int Lv;
                private String Image;
                private String ShowImage;
                /**
                 * Carried, not applied: Children and the outer ClassList keep JSON array order, so
                 * any sorting by DisplayOrder is left to callers.
                 */
                private int DisplayOrder;
                /**
                 * Children here are ChildrenBeanX, a different class from the ChildrenBean one
                 * level down. The two share no common type besides Serializable, so one typed
                 * method can't walk both levels.
                 */
                private List<ChildrenBeanX> Children;
                /**
                 * Lowercase "brand" key, unlike the capitalised keys beside it; Gson matches each
                 * spelling exactly.
                 */
                private List<BrandBean> brand;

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

                public int getParentId() {
                    return ParentId;
                }

                public void setParentId(int ParentId) {
                    this.ParentId = ParentId;
                }

                public int getLv() {
                    return Lv;
                }

                public void setLv(int Lv) {
                    this.Lv = Lv;
                }

                public String getImage() {
                    return Image;
                }

                public void setImage(String Image) {
                    this.Image = Image;
                }

                public String getShowImage() {
                    return ShowImage;
                }

                public void setShowImage(String ShowImage) {
                    this.ShowImage = ShowImage;
                }

                public int getDisplayOrder() {
                    return DisplayOrder;
                }

                public void setDisplayOrder(int DisplayOrder) {
                    this.DisplayOrder = DisplayOrder;
                }

                /**
                 * Live list or null; changes made through it alter this node.
                 */
                public List<ChildrenBeanX> getChildren() {
                    return Children;
                }

                public void setChildren(List<ChildrenBeanX> Children) {
                    this.Children = Children;
                }

                public List<BrandBean> getBrand() {
                    return brand;
                }

                public void setBrand(List<BrandBean> brand) {
                    this.brand = brand;
                }

                /**
                 * Brand entry under a top-level category. CountNum and Letter are carried as sent,
                 * and nothing here groups brands or recounts them.
                 */
                public static class BrandBean {

                    private int Id;
                    private int Member_Id;
                    private String Name;
                    private String Image;
                    private String ShowImage;
                    private String Details;
                    private int DisplayOrder;
                    private String CreateTime;
                    private int DBState;
                    private int CountNum;
                    /**
                     * A String, not a char, so it may hold more or fewer than one character; null
                     * and any string reach callers unchanged.
                     */
                    private String Letter;

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public int getMember_Id() {
                        return Member_Id;
                    }

                    public void setMember_Id(int Member_Id) {
                        this.Member_Id = Member_Id;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getImage() {
                        return Image;
                    }

                    public void setImage(String Image) {
                        this.Image = Image;
                    }

                    public String getShowImage() {
                        return ShowImage;
                    }

                    public void setShowImage(String ShowImage) {
                        this.ShowImage = ShowImage;
                    }

                    public String getDetails() {
                        return Details;
                    }

                    public void setDetails(String Details) {
                        this.Details = Details;
                    }

                    public int getDisplayOrder() {
                        return DisplayOrder;
                    }

                    public void setDisplayOrder(int DisplayOrder) {
                        this.DisplayOrder = DisplayOrder;
                    }

                    public String getCreateTime() {
                        return CreateTime;
                    }

                    public void setCreateTime(String CreateTime) {
                        this.CreateTime = CreateTime;
                    }

                    public int getDBState() {
                        return DBState;
                    }

                    public void setDBState(int DBState) {
                        this.DBState = DBState;
                    }

                    public int getCountNum() {
                        return CountNum;
                    }

                    public void setCountNum(int CountNum) {
                        this.CountNum = CountNum;
                    }

                    public String getLetter() {
                        return Letter;
                    }

                    public void setLetter(String Letter) {
                        this.Letter = Letter;
                    }
                }

                /**
                 * Middle level of the tree. It implements Serializable for Java serialization,
                 * which works because the class is static and holds no hidden reference to a
                 * ClassListBean, which is not Serializable. No serialVersionUID is declared, so
                 * the JVM derives one from the class shape, and a field change makes older
                 * serialized copies fail to load with InvalidClassException.
                 */
                public static class ChildrenBeanX implements Serializable {

                    private int Id;
                    private String Name;
                    private int ParentId;
                    private int Lv;
                    private String Image;
                    private String ShowImage;
                    private int DisplayOrder;
                    /**
                     * Its element class ChildrenBean is Serializable too, which Java serialization
                     * of this node needs.
                     */
                    private List<ChildrenBean> Children;
                    /**
                     * Holds CompanyClassBean, the String-typed company variant, which is also
                     * Serializable.
                     */
                    private List<CompanyClassBean> CompanyClass;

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

                    public int getParentId() {
                        return ParentId;
                    }

                    public void setParentId(int ParentId) {
                        this.ParentId = ParentId;
                    }

                    public int getLv() {
                        return Lv;
                    }

                    public void setLv(int Lv) {
                        this.Lv = Lv;
                    }

                    public String getImage() {
                        return Image;
                    }

                    public void setImage(String Image) {
                        this.Image = Image;
                    }

                    public String getShowImage() {
                        return ShowImage;
                    }

                    public void setShowImage(String ShowImage) {
                        this.ShowImage = ShowImage;
                    }

                    public int getDisplayOrder() {
                        return DisplayOrder;
                    }

                    public void setDisplayOrder(int DisplayOrder) {
                        this.DisplayOrder = DisplayOrder;
                    }

                    /**
                     * Null when the node has no Children key and an empty list for an empty array,
                     * so a walk down the tree must handle both.
                     */
                    public List<ChildrenBean> getChildren() {
                        return Children;
                    }

                    public void setChildren(List<ChildrenBean> Children) {
                        this.Children = Children;
                    }

                    public List<CompanyClassBean> getCompanyClass() {
                        return CompanyClass;
                    }

                    public void setCompanyClass(List<CompanyClassBean> CompanyClass) {
                        this.CompanyClass = CompanyClass;
                    }

                    /**
                     * Company record nested in the tree. It has CompanyBean's thirty-two fields
                     * plus ImgCode and CodeKey, types UserName and CertificationName as String
                     * where CompanyBean uses Object, and is Serializable while CompanyBean is not.
                     */
                    public static class CompanyClassBean implements Serializable {

                        private int Id;
                        /**
                         * A String here: a JSON null gives null and a number becomes its text, but
                         * an object or array makes the whole parse throw, unlike the Object field
                         * in CompanyBean.
                         */
                        private String UserName;
                        private String Name;
                        private String Tel;
                        private String CreateTime;
                        private String Email;
                        private String PassWord;
                        private String PassWordLv;
                        private String JuridicalPerson;
                        private String TouchPerson;
                        private String IDCard;
                        private String Summary;
                        private int Province;
                        private int City;
                        private int Borough;
                        private String BusinessLicence;
                        private String Logo;
                        private String ShowLogo;
                        private int DBState;
                        private int IsInvoice;
                        private int TaxRate;
                        private String AuditReason;
                        private String SLD;
                        private int SLDState;
                        private String ExpirationDate;
                        private int IsWYG;
                        private int JJType;
                        private int JJValue;
                        private int IsRegisterPermisson;
                        private int IsCertification;
                        private int CertificationLevel;
                        /**
                         * String, like UserName in this class, so it follows the same scalar-only
                         * rule.
                         */
                        private String CertificationName;
                        /**
                         * ImgCode and CodeKey appear only in this variant; responses that omit
                         * them leave null.
                         */
                        private String ImgCode;
                        private String CodeKey;

                        public int getId() {
                            return Id;
                        }

                        public void setId(int Id) {
                            this.Id = Id;
                        }

                        public String getUserName() {
                            return UserName;
                        }

                        public void setUserName(String UserName) {
                            this.UserName = UserName;
                        }

                        public String getName() {
                            return Name;
                        }

                        public void setName(String Name) {
                            this.Name = Name;
                        }

                        public String getTel() {
                            return Tel;
                        }

                        public void setTel(String Tel) {
                            this.Tel = Tel;
                        }

                        public String getCreateTime() {
                            return CreateTime;
                        }

                        public void setCreateTime(String CreateTime) {
                            this.CreateTime = CreateTime;
                        }

                        public String getEmail() {
                            return Email;
                        }

                        public void setEmail(String Email) {
                            this.Email = Email;
                        }

                        public String getPassWord() {
                            return PassWord;
                        }

                        public void setPassWord(String PassWord) {
                            this.PassWord = PassWord;
                        }

                        public String getPassWordLv() {
                            return PassWordLv;
                        }

                        public void setPassWordLv(String PassWordLv) {
                            this.PassWordLv = PassWordLv;
                        }

                        public String getJuridicalPerson() {
                            return JuridicalPerson;
                        }

                        public void setJuridicalPerson(String JuridicalPerson) {
                            this.JuridicalPerson = JuridicalPerson;
                        }

                        public String getTouchPerson() {
                            return TouchPerson;
                        }

                        public void setTouchPerson(String TouchPerson) {
                            this.TouchPerson = TouchPerson;
                        }

                        public String getIDCard() {
                            return IDCard;
                        }

                        public void setIDCard(String IDCard) {
                            this.IDCard = IDCard;
                        }

                        public String getSummary() {
                            return Summary;
                        }

                        public void setSummary(String Summary) {
                            this.Summary = Summary;
                        }

                        public int getProvince() {
                            return Province;
                        }

                        public void setProvince(int Province) {
                            this.Province = Province;
                        }

                        public int getCity() {
                            return City;
                        }

                        public void setCity(int City) {
                            this.City = City;
                        }

                        public int getBorough() {
                            return Borough;
                        }

                        public void setBorough(int Borough) {
                            this.Borough = Borough;
                        }

                        public String getBusinessLicence() {
                            return BusinessLicence;
                        }

                        public void setBusinessLicence(String BusinessLicence) {
                            this.BusinessLicence = BusinessLicence;
                        }

                        public String getLogo() {
                            return Logo;
                        }

                        public void setLogo(String Logo) {
                            this.Logo = Logo;
                        }

                        public String getShowLogo() {
                            return ShowLogo;
                        }

                        public void setShowLogo(String ShowLogo) {
                            this.ShowLogo = ShowLogo;
                        }

                        public int getDBState() {
                            return DBState;
                        }

                        public void setDBState(int DBState) {
                            this.DBState = DBState;
                        }

                        public int getIsInvoice() {
                            return IsInvoice;
                        }

                        public void setIsInvoice(int IsInvoice) {
                            this.IsInvoice = IsInvoice;
                        }

                        public int getTaxRate() {
                            return TaxRate;
                        }

                        public void setTaxRate(int TaxRate) {
                            this.TaxRate = TaxRate;
                        }

                        public String getAuditReason() {
                            return AuditReason;
                        }

                        public void setAuditReason(String AuditReason) {
                            this.AuditReason = AuditReason;
                        }

                        public String getSLD() {
                            return SLD;
                        }

                        public void setSLD(String SLD) {
                            this.SLD = SLD;
                        }

                        public int getSLDState() {
                            return SLDState;
                        }

                        public void setSLDState(int SLDState) {
                            this.SLDState = SLDState;
                        }

                        public String getExpirationDate() {
                            return ExpirationDate;
                        }

                        public void setExpirationDate(String ExpirationDate) {
                            this.ExpirationDate = ExpirationDate;
                        }

                        public int getIsWYG() {
                            return IsWYG;
                        }

                        public void setIsWYG(int IsWYG) {
                            this.IsWYG = IsWYG;
                        }

                        public int getJJType() {
                            return JJType;
                        }

                        public void setJJType(int JJType) {
                            this.JJType = JJType;
                        }

                        public int getJJValue() {
                            return JJValue;
                        }

                        public void setJJValue(int JJValue) {
                            this.JJValue = JJValue;
                        }

                        public int getIsRegisterPermisson() {
                            return IsRegisterPermisson;
                        }

                        public void setIsRegisterPermisson(int IsRegisterPermisson) {
                            this.IsRegisterPermisson = IsRegisterPermisson;
                        }

                        public int getIsCertification() {
                            return IsCertification;
                        }

                        public void setIsCertification(int IsCertification) {
                            this.IsCertification = IsCertification;
                        }

                        public int getCertificationLevel() {
                            return CertificationLevel;
                        }

                        public void setCertificationLevel(int CertificationLevel) {
                            this.CertificationLevel = CertificationLevel;
                        }

                        /**
                         * Returns String here but Object from CompanyBean's getter of the same
                         * name, so shared code can't call both through one typed variable.
                         */
                        public String getCertificationName() {
                            return CertificationName;
                        }

                        public void setCertificationName(String CertificationName) {
                            this.CertificationName = CertificationName;
                        }

                        public String getImgCode() {
                            return ImgCode;
                        }

                        /**
                         * The parameter is lowercase, so no this. is needed; the field Gson
                         * matches is still the capitalised ImgCode.
                         */
                        public void setImgCode(String imgCode) {
                            ImgCode = imgCode;
                        }

                        public String getCodeKey() {
                            return CodeKey;
                        }

                        public void setCodeKey(String codeKey) {
                            CodeKey = codeKey;
                        }
                    }

                    /**
                     * Lowest typed level of the tree, with the same node fields as ChildrenBeanX
                     * but no CompanyClass list.
                     */
                    public static class ChildrenBean implements Serializable {

                        private int Id;
                        private String Name;
                        private int ParentId;
                        private int Lv;
                        private String Image;
                        private String ShowImage;
                        private int DisplayOrder;
                        /**
                         * Untyped, so deeper nodes become Maps with Double numbers rather than
                         * ChildrenBean objects. Java serialization of this bean then needs those
                         * runtime objects to be Serializable as well, or writing it throws
                         * NotSerializableException.
                         */
                        private List<?> Children;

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

                        public int getParentId() {
                            return ParentId;
                        }

                        public void setParentId(int ParentId) {
                            this.ParentId = ParentId;
                        }

                        public int getLv() {
                            return Lv;
                        }

                        public void setLv(int Lv) {
                            this.Lv = Lv;
                        }

                        public String getImage() {
                            return Image;
                        }

                        public void setImage(String Image) {
                            this.Image = Image;
                        }

                        public String getShowImage() {
                            return ShowImage;
                        }

                        public void setShowImage(String ShowImage) {
                            this.ShowImage = ShowImage;
                        }

                        public int getDisplayOrder() {
                            return DisplayOrder;
                        }

                        public void setDisplayOrder(int DisplayOrder) {
                            this.DisplayOrder = DisplayOrder;
                        }

                        /**
                         * Elements need a runtime type check before use; an Id of 4 in a child Map
                         * reads back as 4.0.
                         */
                        public List<?> getChildren() {
                            return Children;
                        }

                        public void setChildren(List<?> Children) {
                            this.Children = Children;
                        }
                    }
                }
            }
        }
    }
}
