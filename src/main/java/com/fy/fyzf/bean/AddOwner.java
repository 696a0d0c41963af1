/*
 * Request body that attaches an owner's name, mobile number and remark to the housing given by
 * housingId; any field left unset stays null.
 */
package com.fy.fyzf.bean;

public class AddOwner {

    public Integer housingId;
    public String ownerName;
    public String ownerMobile;
    public String ownerRemark;

    public void setHousingId(Integer housingId) {
        this.housingId = housingId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public void setOwnerRemark(String ownerRemark) {
        this.ownerRemark = ownerRemark;
    }
}
