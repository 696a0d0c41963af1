/*
 * Regex checks for mainland mobile numbers and for landlines with an optional area code that
 * starts with 0.
 */
package com.fy.fyzf.utils;

import java.util.regex.Pattern;

public class PhoneFormatCheckUtils {

    /* 中国大陆手机号：1开头，第二位3-9，共11位 */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /* 手机号或固定电话（可带区号，如 010-12345678） */
    public static boolean isPhoneOrTel(String phone) {
        // For example, "0755-1234567" and a bare "12345678" both match; null gives false.
        return isChinaPhoneLegal(phone) || (phone != null && Pattern.matches("^(0\\d{2,3}-?)?\\d{7,8}$", phone));
    }
}
