/*
 * Holds the details of one signed deal. It shares most field names with ModifySignBean and adds
 * creator, createTime, isDelete, step, housingNo, customerNumber and customerId, plus a list of
 * per-person share entries. Many ids and codes are primitive ints here, so an absent value reads
 * as 0 instead of null. Every field is public and the class declares no constructor, so a new
 * instance has 0 in each int and null in each String and in the list. Share entries are
 * PerformanceUserDetailsVosBean objects, which can only be built with their six-argument
 * constructor.
 */
package com.fy.fyzf.bean;

import java.util.List;

/**
 * Nothing here validates or converts values; what the setters receive is stored as is.
 */
public class SignDetailBean {

    public String propertyConsultant;
    public String ownerLandlordName;
    public String ownerContact;
    public String ownerPhone;
    public String ownerSource;
    /**
     * The trading dates, rent and payment values are Strings, so no date or amount format is
     * checked or converted here.
     */
    public String tradingSignDate;
    public String tradingVolRent;
    public String tradingBeginTime;
    public String tradingEndTime;
    public String tradingPayment;
    public String tradingPaymentDate;
    /**
     * commissionHold and commissionOwner are text, so an amount such as "12.5" is kept exactly as
     * given, with no rounding.
     */
    public String commissionHold;
    public String commissionOwner;
    /**
     * commissionPayType is an int here but an Integer in ModifySignBean. Copying from that class
     * unboxes, so a null pay type there throws NullPointerException, while an unset value here
     * reads as 0.
     */
    public int commissionPayType;
    public String commissionPayTime;
    public String commissionResults;
    /**
     * customerSource is an int code, so a missing channel reads as 0, outside the codes 1 to 9
     * listed in ModifySignBean.
     */
    public int customerSource;
    public String remark;
    /**
     * performanceId is an int, unlike the Integer in ModifySignBean and the String in SaveBean.
     * Passing it to SaveBean needs a conversion such as String.valueOf(performanceId), which gives
     * "15" for 15.
     */
    public int performanceId;
    /**
     * customersId and customerId are two separate fields. Setting one never changes the other, so
     * code reading one must not assume the other was filled.
     */
    public int customersId;
    /**
     * isDelete, creator and createTime have no counterpart in ModifySignBean, so they are lost if
     * a detail is copied field by field into that class.
     */
    public int isDelete;
    public int creator;
    public String createTime;
    /**
     * clinchDealType is an int like its ModifySignBean namesake, so both report 0 when never set
     * and can be copied without boxing.
     */
    public int clinchDealType;
    public String closingDate;
    public String propertyNature;
    public String propertyDecoration;
    public String propertyArea;
    public String customerName;
    public String customerContact;
    public String customerCheckNumber;
    public String customerPhone;
    /**
     * customerNumber and housingNo are text, while customerId and housingId are ints that default
     * to 0. An id that was never filled therefore reads as 0, not null.
     */
    public String customerNumber;
    public int customerId;
    /**
     * step is an int with no range checked here; it defaults to 0.
     */
    public int step;
    public String housingNo;
    public int housingId;
    /**
     * The list is null until set and holds share entries. Its getter and setter pass the same list
     * reference, so edits to the returned list change this bean.
     */
    public List<PerformanceUserDetailsVosBean> performanceUserDetailsVos;


    public String getPropertyConsultant() {
        return propertyConsultant;
    }

    public void setPropertyConsultant(String propertyConsultant) {
        this.propertyConsultant = propertyConsultant;
    }

    public String getOwnerLandlordName() {
        return ownerLandlordName;
    }

    public void setOwnerLandlordName(String ownerLandlordName) {
        this.ownerLandlordName = ownerLandlordName;
    }

    public String getOwnerContact() {
        return ownerContact;
    }

    public void setOwnerContact(String ownerContact) {
        this.ownerContact = ownerContact;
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


    public int getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(int performanceId) {
        this.performanceId = performanceId;
    }

    public int getCustomersId() {
        return customersId;
    }

    public void setCustomersId(int customersId) {
        this.customersId = customersId;
    }

    public int getClinchDealType() {
        return clinchDealType;
    }

    public void setClinchDealType(int clinchDealType) {
        this.clinchDealType = clinchDealType;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(String closingDate) {
        this.closingDate = closingDate;
    }

    public String getPropertyNature() {
        return propertyNature;
    }

    public void setPropertyNature(String propertyNature) {
        this.propertyNature = propertyNature;
    }

    public String getPropertyDecoration() {
        return propertyDecoration;
    }

    public void setPropertyDecoration(String propertyDecoration) {
        this.propertyDecoration = propertyDecoration;
    }

    public String getPropertyArea() {
        return propertyArea;
    }

    public void setPropertyArea(String propertyArea) {
        this.propertyArea = propertyArea;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerContact() {
        return customerContact;
    }

    public void setCustomerContact(String customerContact) {
        this.customerContact = customerContact;
    }

    public String getCustomerCheckNumber() {
        return customerCheckNumber;
    }

    public void setCustomerCheckNumber(String customerCheckNumber) {
        this.customerCheckNumber = customerCheckNumber;
    }

    public String getCommissionOwner() {
        return commissionOwner;
    }

    public void setCommissionOwner(String commissionOwner) {
        this.commissionOwner = commissionOwner;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public int getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(int customerSource) {
        this.customerSource = customerSource;
    }

    public String getCommissionPayTime() {
        return commissionPayTime;
    }

    public void setCommissionPayTime(String commissionPayTime) {
        this.commissionPayTime = commissionPayTime;
    }

    public int getCommissionPayType() {
        return commissionPayType;
    }

    public void setCommissionPayType(int commissionPayType) {
        this.commissionPayType = commissionPayType;
    }

    public String getCommissionHold() {
        return commissionHold;
    }

    public void setCommissionHold(String commissionHold) {
        this.commissionHold = commissionHold;
    }

    public String getCommissionResults() {
        return commissionResults;
    }

    public void setCommissionResults(String commissionResults) {
        this.commissionResults = commissionResults;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }



    public String getHousingNo() {
        return housingNo;
    }

    public void setHousingNo(String housingNo) {
        this.housingNo = housingNo;
    }

    public int getHousingId() {
        return housingId;
    }

    public void setHousingId(int housingId) {
        this.housingId = housingId;
    }



    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public List<PerformanceUserDetailsVosBean> getPerformanceUserDetailsVos() {
        return performanceUserDetailsVos;
    }

    public void setPerformanceUserDetailsVos(List<PerformanceUserDetailsVosBean> performanceUserDetailsVos) {
        this.performanceUserDetailsVos = performanceUserDetailsVos;
    }

    /**
     * Static nested, so entries are built without an enclosing SignDetailBean. Each entry needs
     * all six values, since the only constructor takes six arguments and no no-argument
     * constructor exists.
     */
    public static class PerformanceUserDetailsVosBean {

        public String assignName;
        /**
         * assignPct and assignTurnover are text, so a share such as "50" and its turnover are not
         * parsed or totalled here.
         */
        public String assignPct;
        public String assignTurnover;
        public String assignGroupName;
        public String assignReason;
        /**
         * id is a primitive int, so it is never null; passing it to the Integer id of
         * ModifySignBean.PerformanceUserParamsBean autoboxes it.
         */
        public int id;

        /**
         * Arguments run name, pct, turnover, group name, reason, id, which differs from
         * ModifySignBean's entry constructor. For example, copying an entry d there takes new
         * PerformanceUserParamsBean(d.assignGroupName, d.assignName, d.assignPct, d.assignReason,
         * d.assignTurnover, d.id).
         */
        public PerformanceUserDetailsVosBean(String assignName, String assignPct, String assignTurnover, String assignGroupName, String assignReason, int id) {
            this.assignName = assignName;
            this.assignPct = assignPct;
            this.assignTurnover = assignTurnover;
            this.assignGroupName = assignGroupName;
            this.assignReason = assignReason;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAssignName() {
            return assignName;
        }

        public void setAssignName(String assignName) {
            this.assignName = assignName;
        }

        public String getAssignPct() {
            return assignPct;
        }

        public void setAssignPct(String assignPct) {
            this.assignPct = assignPct;
        }

        public String getAssignTurnover() {
            return assignTurnover;
        }

        public void setAssignTurnover(String assignTurnover) {
            this.assignTurnover = assignTurnover;
        }

        public String getAssignGroupName() {
            return assignGroupName;
        }

        public void setAssignGroupName(String assignGroupName) {
            this.assignGroupName = assignGroupName;
        }

        public String getAssignReason() {
            return assignReason;
        }

        public void setAssignReason(String assignReason) {
            this.assignReason = assignReason;
        }
    }

}
