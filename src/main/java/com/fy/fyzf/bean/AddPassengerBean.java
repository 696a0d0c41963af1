/*
 * Holds the fields of one customer record as a plain mutable carrier with no checks or logic. Each
 * public field also has a getter and setter that read and write it directly, so both access paths
 * share the same state. Numeric codes and ids are boxed Integer and start null, so an unset value
 * stays distinct from zero. Names, phone values, areas and follow-up notes are free text that
 * nothing here validates.
 */
package com.fy.fyzf.bean;

/**
 * With no declared constructor, the default no-argument one applies, leaving all twenty-five
 * fields null until assigned.
 */
public class AddPassengerBean {

    /**
     * Null until assigned, which lets a reader tell an unset id from a zero one; nothing in this
     * class ever sets it by itself.
     */
    public Integer customerId;
    public Integer actualStatus;
    public Integer commissionTime;
    public String customerArea;
    public String customerHousing;
    public String customerIntention;
    /**
     * customerMobile and customerMobile2 are separate values with no format or length check;
     * either may stay null on its own.
     */
    public String customerMobile;
    public String customerMobile2;
    /**
     * customerName and customerName1 are distinct fields with their own accessors; setting one
     * never touches the other.
     */
    public String customerName;
    public String customerName1;
    public String customerRange;
    /**
     * These Integer codes are stored as given with no range check, so any int value, or null, is
     * accepted.
     */
    public Integer customerSource;
    public Integer customerStatus;
    public Integer customerType;
    public Integer districtId;
    public String followHousing;
    public String followPlan;
    public String followSituation;
    /**
     * Kept as a String, unlike the Integer code fields around it, so it is stored and returned
     * exactly as text.
     */
    public String grade;
    public Integer liveNow;
    public String position;
    /**
     * qq and weChat are stored as free text with no format check, and each may be null
     * independently.
     */
    public String qq;
    public Integer role;
    public String weChat;
    public String withHousing;

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Integer getActualStatus() {
        return actualStatus;
    }

    public void setActualStatus(Integer actualStatus) {
        this.actualStatus = actualStatus;
    }

    public Integer getCommissionTime() {
        return commissionTime;
    }

    public void setCommissionTime(Integer commissionTime) {
        this.commissionTime = commissionTime;
    }

    public String getCustomerArea() {
        return customerArea;
    }

    public void setCustomerArea(String customerArea) {
        this.customerArea = customerArea;
    }

    public String getCustomerHousing() {
        return customerHousing;
    }

    public void setCustomerHousing(String customerHousing) {
        this.customerHousing = customerHousing;
    }

    public String getCustomerIntention() {
        return customerIntention;
    }

    public void setCustomerIntention(String customerIntention) {
        this.customerIntention = customerIntention;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerMobile2() {
        return customerMobile2;
    }

    public void setCustomerMobile2(String customerMobile2) {
        this.customerMobile2 = customerMobile2;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName1() {
        return customerName1;
    }

    public void setCustomerName1(String customerName1) {
        this.customerName1 = customerName1;
    }

    public String getCustomerRange() {
        return customerRange;
    }

    public void setCustomerRange(String customerRange) {
        this.customerRange = customerRange;
    }

    public Integer getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(Integer customerSource) {
        this.customerSource = customerSource;
    }

    public Integer getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(Integer customerStatus) {
        this.customerStatus = customerStatus;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public String getFollowHousing() {
        return followHousing;
    }

    public void setFollowHousing(String followHousing) {
        this.followHousing = followHousing;
    }

    public String getFollowPlan() {
        return followPlan;
    }

    public void setFollowPlan(String followPlan) {
        this.followPlan = followPlan;
    }

    public String getFollowSituation() {
        return followSituation;
    }

    public void setFollowSituation(String followSituation) {
        this.followSituation = followSituation;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public Integer getLiveNow() {
        return liveNow;
    }

    public void setLiveNow(Integer liveNow) {
        this.liveNow = liveNow;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getWithHousing() {
        return withHousing;
    }

    public void setWithHousing(String withHousing) {
        this.withHousing = withHousing;
    }
}
