/*
 * Holds one response as a tree of plain mutable objects: the top level carries error and warning
 * flags, a message and a DataBean, whose LCat list nests category data down through the CLv1, CLv2
 * and CLv3 lists. No method validates, copies or derives anything, so callers fill the tree
 * through the setters and read it through the getters in any order. Unset references stay null,
 * and unset numbers and flags stay 0 or false, so a reader walking down must check each level for
 * null first. Only LCatBean and the types nested in it implement Serializable; the outer class and
 * DataBean do not.
 */
package net.miriria.retail.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * 获取分类商品三级 极简版
 */

public class ProductClassBeanV3Min {

    /**
     * Starts false, so a fresh instance reads as "no error" until setIsError is called; because
     * the getter is named isIsError, JavaBeans introspection reports the property as "isError".
     */
    private boolean IsError;
    private boolean IsWarn;
    private String Message;
    /**
     * Null until setData is called; getData returns exactly the reference that was stored.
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

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Holds only the LCat list and is not Serializable, so Java serialization can only be applied
     * to the LCatBean entries, not to this wrapper.
     */
    public static class DataBean {
        /**
         * setLCat keeps the list it is given and getLCat returns that same list, so a change made
         * through either reference is seen through both.
         */
        private List<LCatBean> LCat;

        public List<LCatBean> getLCat() {
            return LCat;
        }

        public void setLCat(List<LCatBean> LCat) {
            this.LCat = LCat;
        }

        /**
         * No serialVersionUID is declared, so the JVM computes one from the class shape; adding,
         * removing or retyping a field changes it and stops older serialized bytes from being read
         * back. Serializing an entry also needs every non-null value it reaches to be
         * Serializable, including the objects in PL and BPL and the List implementations, or
         * writeObject throws NotSerializableException.
         */
        public static class LCatBean implements Serializable {

            private CatBean Cat;
            /**
             * PL and BPL are typed Object, so any value can be stored here, and a reader has to
             * check its runtime type before casting.
             */
            private Object PL;
            private Object BPL;
            /**
             * CLv1 and CLv2 are independent lists; nothing here links an entry of one to an entry
             * of the other or keeps them the same length.
             */
            private List<CLv1Bean> CLv1;
            private List<CLv2Bean> CLv2;

            public CatBean getCat() {
                return Cat;
            }

            public void setCat(CatBean Cat) {
                this.Cat = Cat;
            }

            public Object getPL() {
                return PL;
            }

            public void setPL(Object PL) {
                this.PL = PL;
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

            /**
             * Id is 0, N is null and check is false until their setters run; no setter checks its
             * argument.
             */
            public static class CatBean implements Serializable {

                private int Id;
                private String N;
                /**
                 * This flag starts false and is changed only through setCheck; no other code in
                 * this file reads or writes it.
                 */
                private boolean check;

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

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }

            /**
             * Has the same five fields as CBean and CLv3Bean, but the three are separate classes,
             * so an instance of one cannot go into a list typed for another; moving data between
             * levels means copying field by field.
             */
            public static class CLv1Bean implements Serializable {

                private int Pid;
                private String Img;
                private String N;
                private int Id;
                /**
                 * Because CL is a List<?>, its elements come out only as Object, and the only
                 * value that can be added through this reference is null; setCL accepts a list of
                 * any element type.
                 */
                private List<?> CL;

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

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public List<?> getCL() {
                    return CL;
                }

                public void setCL(List<?> CL) {
                    this.CL = CL;
                }
            }

            /**
             * Each entry carries its own C, F, FL, CLv3 and CLS; the nested classes are static, so
             * they can be created without an enclosing CLv2Bean instance.
             */
            public static class CLv2Bean implements Serializable {

                private CBean C;
                /**
                 * A plain int that defaults to 0; nothing here limits its range.
                 */
                private int DT;
                private FBean F;
                /**
                 * Typed as List<FLBean>, while FBean and FLBean each hold their own FL as List<?>,
                 * so the element type is known only at this first level and anything nested below
                 * it is untyped.
                 */
                private List<FLBean> FL;
                private List<CLv3Bean> CLv3;
                private List<?> CLS;

                public CBean getC() {
                    return C;
                }

                public void setC(CBean C) {
                    this.C = C;
                }

                public int getDT() {
                    return DT;
                }

                public void setDT(int DT) {
                    this.DT = DT;
                }

                public FBean getF() {
                    return F;
                }

                public void setF(FBean F) {
                    this.F = F;
                }

                public List<FLBean> getFL() {
                    return FL;
                }

                public void setFL(List<FLBean> FL) {
                    this.FL = FL;
                }

                public List<CLv3Bean> getCLv3() {
                    return CLv3;
                }

                public void setCLv3(List<CLv3Bean> CLv3) {
                    this.CLv3 = CLv3;
                }

                public List<?> getCLS() {
                    return CLS;
                }

                public void setCLS(List<?> CLS) {
                    this.CLS = CLS;
                }

                /**
                 * Same field shape as CLv1Bean and CLv3Bean, but held singly here as C rather than
                 * in a list.
                 */
                public static class CBean implements Serializable {

                    private int Pid;
                    private String Img;
                    private String N;
                    private int Id;
                    private List<?> CL;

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

                    public String getN() {
                        return N;
                    }

                    public void setN(String N) {
                        this.N = N;
                    }

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public List<?> getCL() {
                        return CL;
                    }

                    public void setCL(List<?> CL) {
                        this.CL = CL;
                    }
                }

                /**
                 * The deepest typed level of the tree: its CL is a List<?>, so anything stored
                 * below it has no declared element type.
                 */
                public static class CLv3Bean implements Serializable {

                    private int Pid;
                    private String Img;
                    private String N;
                    private int Id;
                    private List<?> CL;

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

                    public String getN() {
                        return N;
                    }

                    public void setN(String N) {
                        this.N = N;
                    }

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public List<?> getCL() {
                        return CL;
                    }

                    public void setCL(List<?> CL) {
                        this.CL = CL;
                    }
                }

                /**
                 * Shares every field with FLBean; F holds a single FBean, while FL holds a list of
                 * FLBean, and neither type converts into the other.
                 */
                public static class FBean implements Serializable {

                    private int Pid;
                    private String Img;
                    private String N;
                    /**
                     * GN and V are typed Object like PL, so a reader must check their runtime type
                     * before casting.
                     */
                    private Object GN;
                    private Object V;
                    private int Id;
                    /**
                     * Cid and Id are two separate ints, both 0 until set; no code here keeps them
                     * related.
                     */
                    private int Cid;
                    private List<?> FL;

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

                    public String getN() {
                        return N;
                    }

                    public void setN(String N) {
                        this.N = N;
                    }

                    public Object getGN() {
                        return GN;
                    }

                    public void setGN(Object GN) {
                        this.GN = GN;
                    }

                    public Object getV() {
                        return V;
                    }

                    public void setV(Object V) {
                        this.V = V;
                    }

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

                    public List<?> getFL() {
                        return FL;
                    }

                    public void setFL(List<?> FL) {
                        this.FL = FL;
                    }
                }

                /**
                 * Same fields as FBean, used as the element type of the FL list; its own FL is
                 * untyped, so nesting deeper than one FLBean level is not checked by the compiler.
                 */
                public static class FLBean implements Serializable {

                    private int Pid;
                    private String Img;
                    private String N;
                    private Object GN;
                    private Object V;
                    private int Id;
                    private int Cid;
                    private List<?> FL;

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

                    public String getN() {
                        return N;
                    }

                    public void setN(String N) {
                        this.N = N;
                    }

                    public Object getGN() {
                        return GN;
                    }

                    public void setGN(Object GN) {
                        this.GN = GN;
                    }

                    public Object getV() {
                        return V;
                    }

                    public void setV(Object V) {
                        this.V = V;
                    }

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

                    public List<?> getFL() {
                        return FL;
                    }

                    public void setFL(List<?> FL) {
                        this.FL = FL;
                    }
                }
            }
        }
    }
}
