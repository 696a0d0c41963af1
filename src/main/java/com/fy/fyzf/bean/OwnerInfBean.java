/*
 * A mutable holder of one owner's name, mobile and remark, with a getter and a setter for each. It
 * can be filled in and read back, unlike the entries in OwnerListBean, which have getters only.
 */
package com.fy.fyzf.bean;

public class OwnerInfBean {

    public String ownerName;
    public String ownerMobile;
    public String ownerRemark;

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public String getOwnerRemark() {
        return ownerRemark;
    }

    public void setOwnerRemark(String ownerRemark) {
        this.ownerRemark = ownerRemark;
    }
}
