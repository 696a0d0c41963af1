/*
 * Holds a nullable pageSize and releaseId plus a primitive isMy flag that defaults to false.
 */
package com.fy.fyzf.bean;

public class GetDemandDetailBean {

    public Integer pageSize;
    public boolean isMy;
    public Integer releaseId;

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Named isIsMy so that, by the JavaBeans is-prefix rule, the derived property name is isMy,
     * matching the field.
     */
    public boolean isIsMy() {
        return isMy;
    }

    public void setIsMy(boolean isMy) {
        this.isMy = isMy;
    }

    public Integer getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(Integer releaseId) {
        this.releaseId = releaseId;
    }
}
