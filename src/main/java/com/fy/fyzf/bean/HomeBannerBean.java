/*
 * A single banner entry holding one string, read through getValue.
 */
package com.fy.fyzf.bean;

public class HomeBannerBean {

    public String value;

    public String getValue() {
        return value;
    }
}
