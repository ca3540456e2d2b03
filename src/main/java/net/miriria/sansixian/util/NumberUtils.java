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

}
