/*
 * A write-only request body for a nearby search: latitude and longitude as text, plus a boxed page
 * size that stays null until it is set.
 */
package com.fy.fyzf.bean;

public class NearBean {

    public String latitude;
    public String longitude;
    public Integer pageSize;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
