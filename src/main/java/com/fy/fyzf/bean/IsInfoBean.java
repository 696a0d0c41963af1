/*
 * Wraps one boolean, isPerfection, which is false by default and reached through isIsPerfection
 * and setIsPerfection.
 */
package com.fy.fyzf.bean;

public class IsInfoBean {
    public boolean isPerfection;

    public boolean isIsPerfection() {
        return isPerfection;
    }

    public void setIsPerfection(boolean perfection) {
        isPerfection = perfection;
    }
}
