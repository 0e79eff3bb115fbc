/*
 * Stand-in for the Ali auth SDK's StringUtil (com.ali.auth.third.core.util), which no registry serves.
 */
package com.ali.auth.third.core.util;

public class StringUtil {

    /** Null, empty or only white space. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    /** Null or empty. */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
