/*
 * Removes trailing zeros and a trailing dot from decimal strings, so "12.500" becomes "12.5" and
 * "3.0" becomes "3". Strings without a dot stay as they are, and empty input gives null.
 */
package com.fy.fyzf.utils;

/**
 * 数学计算工具类
 */

public class MathUtils {
    public static String rvZeroAndDot(String s) {
        if (s.isEmpty()) return null;
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
