package net.miriria.sansixian.util;

public class ExpressUtils {

    /**
     * Name part and tracking code of each courier the return form offers (array
     * express_company_title). "EMS" comes before "邮政", so "邮政EMS" gives ems.
     */
    private static final String[][] COMPANIES = {
            {"顺丰", "shunfeng"},
            {"圆通", "yuantong"},
            {"中通", "zhongtong"},
            {"申通", "shentong"},
            {"韵达", "yunda"},
            {"百世", "huitongkuaidi"},
            {"天天", "tiantian"},
            {"EMS", "ems"},
            {"邮政", "youzhengguonei"}
    };

    /**
     * The tracking code of the first courier whose name part the company name contains, e.g.
     * shunfeng for "顺丰速运". An unknown name is returned unchanged.
     */
    public static String getCompanyCode(String companyName) {
        for (String[] company : COMPANIES) {
            if (companyName.contains(company[0])) {
                return company[1];
            }
        }
        return companyName;
    }

}
