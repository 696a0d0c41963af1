/*
 * Declares a class with no members or behavior.
 */
package com.fy.fyzf.utils;

public class StatusBarUtil {
}
