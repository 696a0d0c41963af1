/*
 * Holds one set of owner and trading values in which every field, performanceId included, is a
 * String, so no numeric or date parsing or check happens here. Each field is public, starts null
 * and passes unchanged through a plain getter and setter. With no declared constructor, a new
 * instance has all eleven fields null.
 */
package com.fy.fyzf.bean;

public class AddSignTwo {

    public String ownerContact;
    public String ownerLandlordName;
    public String ownerPhone;
    public String ownerSource;
    /**
     * A String here, while AddSignOne and AddSignThree hold performanceId as Integer; text that is
     * not a valid number is accepted here without error, and carrying it across needs an explicit
     * conversion.
     */
    public String performanceId;
    /**
     * Begin and end times are separate strings; nothing here checks their format or that one comes
     * before the other.
     */
    public String tradingBeginTime;
    public String tradingEndTime;
    public String tradingPayment;
    public String tradingPaymentDate;
    public String tradingSignDate;
    public String tradingVolRent;

    public String getOwnerContact() {
        return ownerContact;
    }

    public void setOwnerContact(String ownerContact) {
        this.ownerContact = ownerContact;
    }

    public String getOwnerLandlordName() {
        return ownerLandlordName;
    }

    public void setOwnerLandlordName(String ownerLandlordName) {
        this.ownerLandlordName = ownerLandlordName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerSource() {
        return ownerSource;
    }

    public void setOwnerSource(String ownerSource) {
        this.ownerSource = ownerSource;
    }

    public String getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(String performanceId) {
        this.performanceId = performanceId;
    }

    public String getTradingBeginTime() {
        return tradingBeginTime;
    }

    public void setTradingBeginTime(String tradingBeginTime) {
        this.tradingBeginTime = tradingBeginTime;
    }

    public String getTradingEndTime() {
        return tradingEndTime;
    }

    public void setTradingEndTime(String tradingEndTime) {
        this.tradingEndTime = tradingEndTime;
    }

    public String getTradingPayment() {
        return tradingPayment;
    }

    public void setTradingPayment(String tradingPayment) {
        this.tradingPayment = tradingPayment;
    }

    public String getTradingPaymentDate() {
        return tradingPaymentDate;
    }

    public void setTradingPaymentDate(String tradingPaymentDate) {
        this.tradingPaymentDate = tradingPaymentDate;
    }

    public String getTradingSignDate() {
        return tradingSignDate;
    }

    public void setTradingSignDate(String tradingSignDate) {
        this.tradingSignDate = tradingSignDate;
    }

    public String getTradingVolRent() {
        return tradingVolRent;
    }

    public void setTradingVolRent(String tradingVolRent) {
        this.tradingVolRent = tradingVolRent;
    }
}
