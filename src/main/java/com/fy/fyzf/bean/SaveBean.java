/*
 * Wraps one performance id as a String; it is null until a caller sets it.
 */
package com.fy.fyzf.bean;

public class SaveBean {

    /**
     * 成交业绩Id
     */
    public String performanceId ;

    public String getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(String performanceId) {
        this.performanceId = performanceId;
    }
}
