/*
 * Null and zero-length strings count as empty; whitespace such as " " does not.
 */
package com.zenvafen.ice.ads;

public final class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
