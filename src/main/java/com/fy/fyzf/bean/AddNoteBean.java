/*
 * Carries one note entry: a followRemark string plus followType and housingId as boxed Integers,
 * all three null until set through the fields or setters.
 */
package com.fy.fyzf.bean;

public class AddNoteBean {

    public String followRemark;
    public Integer followType;
    public Integer housingId;

    public String getFollowRemark() {
        return followRemark;
    }

    public void setFollowRemark(String followRemark) {
        this.followRemark = followRemark;
    }

    public Integer getFollowType() {
        return followType;
    }

    public void setFollowType(Integer followType) {
        this.followType = followType;
    }

    public Integer getHousingId() {
        return housingId;
    }

    public void setHousingId(Integer housingId) {
        this.housingId = housingId;
    }
}
