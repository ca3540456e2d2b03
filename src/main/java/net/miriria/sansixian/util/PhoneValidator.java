package net.miriria.sansixian.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneValidator {

    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern DIGITS = Pattern.compile("\\d+");

    /**
     * An 11-digit mainland mobile number starting 13 to 19.
     */
    public static boolean isMobileNumber(String number) {
        return number != null && MOBILE.matcher(number).matches();
    }

    /**
     * The last run of digits in text, e.g. "12" in ".../wap/shop/index/12"; null when text has no
     * digit.
     */
    public static String extractNumber(String text) {
        String number = null;
        Matcher matcher = DIGITS.matcher(text);
        while (matcher.find()) {
            number = matcher.group();
        }
        return number;
    }

}
