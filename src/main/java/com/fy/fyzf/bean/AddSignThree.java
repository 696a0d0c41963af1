/*
 * Holds one set of commission and customer values plus a list of PerformanceUserParamsBean rows.
 * Each row carries a group name, name, percentage, reason, turnover and id. The scalar fields are
 * public, start null and pass unchanged through plain getters and setters. performanceUserParams
 * is created empty at construction, so callers can add rows at once without a null check, as long
 * as nothing sets it to null.
 */
package com.fy.fyzf.bean;

import java.util.ArrayList;
import java.util.List;

public class AddSignThree {

    /**
     * Commission values are kept as text; nothing here parses them as numbers or checks their
     * format.
     */
    public String commissionHold;
    public String commissionOwner;
    public String commissionPayTime;
    /**
     * Boxed, so an unset pay type stays null instead of reading as 0; no range of codes is
     * enforced.
     */
    public Integer commissionPayType;
    public String commissionResults;
    public String customerCheckNumber;
    public String customerContact;
    public String customerName;
    public String customerPhone;
    public Integer customerSource;
    public Integer housingId;
    public Integer performanceId;
    public String remark;
    /**
     * A fresh empty ArrayList is made for each instance, so two beans never share a list unless
     * the same list is passed to both through setPerformanceUserParams.
     */
    public List<PerformanceUserParamsBean> performanceUserParams=new ArrayList<>();

    public String getCommissionHold() {
        return commissionHold;
    }

    public void setCommissionHold(String commissionHold) {
        this.commissionHold = commissionHold;
    }

    public String getCommissionOwner() {
        return commissionOwner;
    }

    public void setCommissionOwner(String commissionOwner) {
        this.commissionOwner = commissionOwner;
    }

    public String getCommissionPayTime() {
        return commissionPayTime;
    }

    public void setCommissionPayTime(String commissionPayTime) {
        this.commissionPayTime = commissionPayTime;
    }

    public Integer getCommissionPayType() {
        return commissionPayType;
    }

    public void setCommissionPayType(Integer commissionPayType) {
        this.commissionPayType = commissionPayType;
    }

    public String getCommissionResults() {
        return commissionResults;
    }

    public void setCommissionResults(String commissionResults) {
        this.commissionResults = commissionResults;
    }

    public String getCustomerCheckNumber() {
        return customerCheckNumber;
    }

    public void setCustomerCheckNumber(String customerCheckNumber) {
        this.customerCheckNumber = customerCheckNumber;
    }

    public String getCustomerContact() {
        return customerContact;
    }

    public void setCustomerContact(String customerContact) {
        this.customerContact = customerContact;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public Integer getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(Integer customerSource) {
        this.customerSource = customerSource;
    }

    public Integer getHousingId() {
        return housingId;
    }

    public void setHousingId(Integer housingId) {
        this.housingId = housingId;
    }

    public Integer getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(Integer performanceId) {
        this.performanceId = performanceId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<PerformanceUserParamsBean> getPerformanceUserParams() {
        return performanceUserParams;
    }

    /**
     * Stores the given reference as is; passing null drops the empty default list, and later
     * getPerformanceUserParams calls then return null.
     */
    public void setPerformanceUserParams(List<PerformanceUserParamsBean> performanceUserParams) {
        this.performanceUserParams = performanceUserParams;
    }

    /**
     * Static nested class, so rows are built on their own and then added to an outer bean's list.
     */
    public static class PerformanceUserParamsBean {

        public String assignGroupName;
        public String assignName;
        /**
         * Percentage and turnover are held as text, so nothing here parses them or checks them
         * against other rows.
         */
        public String assignPct;
        public String assignReason;
        public String assignTurnover;
        public Integer id;

        /**
         * The only constructor takes all six values, so Java adds no no-argument one and each row
         * must be built with all six given, though any may be null. For example, passing 5 as the
         * last argument leaves id at 5 and the five strings exactly as passed.
         */
        public PerformanceUserParamsBean(String assignGroupName, String assignName, String assignPct, String assignReason, String assignTurnover, Integer id) {
            this.assignGroupName = assignGroupName;
            this.assignName = assignName;
            this.assignPct = assignPct;
            this.assignReason = assignReason;
            this.assignTurnover = assignTurnover;
            this.id = id;
        }

        public String getAssignGroupName() {
            return assignGroupName;
        }

        public void setAssignGroupName(String assignGroupName) {
            this.assignGroupName = assignGroupName;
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

        public String getAssignReason() {
            return assignReason;
        }

        public void setAssignReason(String assignReason) {
            this.assignReason = assignReason;
        }

        public String getAssignTurnover() {
            return assignTurnover;
        }

        public void setAssignTurnover(String assignTurnover) {
            this.assignTurnover = assignTurnover;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
