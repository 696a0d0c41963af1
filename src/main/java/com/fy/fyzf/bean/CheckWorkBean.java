/*
 * One attendance entry: start and end time, work type, weekday text, and the place as an address
 * plus latitude and longitude, both kept as strings. Only createTime has a getter; the other
 * values are written through setters and read from the public fields.
 */
package com.fy.fyzf.bean;

public class CheckWorkBean {

    public String createTime;
    public String endTime;
    public Integer workType;
    public String week;
    public String address;
    public String latitude;
    public String longitude;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setWorkType(Integer workType) {
        this.workType = workType;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
