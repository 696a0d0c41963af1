/*
 * Holds a housing id and a flag for one housing record, both boxed Integers that stay null until
 * set, exposed as public fields with matching accessors.
 */
package com.fy.fyzf.bean;

public class LookOwnerBean {

    /**
     *
     * 是否拨打电话   0    1
     */
    public Integer housingStart;


    /**
     * 房源id
     */
    public Integer housingId;

    public Integer getHousingId() {
        return housingId;
    }

    public void setHousingId(Integer housingId) {
        this.housingId = housingId;
    }

    public Integer getHousingStart() {
        return housingStart;
    }

    public void setHousingStart(Integer housingStart) {
        this.housingStart = housingStart;
    }
}
