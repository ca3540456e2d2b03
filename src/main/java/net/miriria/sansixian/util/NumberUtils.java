package net.miriria.sansixian.util;

public class NumberUtils {

    /**
     * Rows per page: every list request sends pagesize 10.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Pages needed for total rows, e.g. 0 for 0, 1 for 10, 2 for 11.
     */
    public static int getPageCount(int total) {
        return (total + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /**
     * The id in text, e.g. 12 for "12"; null when text is null or no int, such as "12#top".
     */
    public static Integer parseId(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The amount in text, e.g. 19.8 for "19.8"; NaN when text is null or no number, such as ".".
     */
    public static float parseAmount(String text) {
        try {
            return Float.parseFloat(text);
        } catch (RuntimeException e) {
            return Float.NaN;
        }
    }

}
