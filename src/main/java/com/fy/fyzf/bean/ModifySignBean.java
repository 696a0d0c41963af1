/*
 * Gathers the fields of one signed deal, together with a list of per-person performance shares.
 * Every field is public with a plain getter and setter, and the class declares no constructor, so
 * a new instance has clinchDealType 0 and every other field null. Share entries are
 * PerformanceUserParamsBean objects, built only through their six-argument constructor and
 * attached as a list via setPerformanceUserParams.
 */
package com.fy.fyzf.bean;

import java.util.List;

/**
 * Fields are not validated here. Rules stated in their comments, such as which fields are required
 * when adding versus modifying, are not enforced by this class.
 */
public class ModifySignBean {

    /**
     * 成交方式（1=直签，2=外打外，3=带看成交）
     */
    public int clinchDealType ;

    /**
     * 结算时间
     */
    public String closingDate ;

    /**
     * 成交方案-佣金归属（保留这0=公司,留一位小数）
     */
    public String commissionHold;

    /**
     * 成交方案-佣金归属（0=公司,留一位小数）
     */
    public String commissionOwner ;

    /**
     * 佣金打款时间
     */
    public String commissionPayTime ;

    /**
     * 打款类型（0=需要  ， 1=不需要）
     */
    public Integer commissionPayType;

    /**
     * 佣金结算备注（提交不限制，驳回校验）
     */
    public String commissionResults ;

    /**
     * 人证核验编号
     */
    public String customerCheckNumber ;

    /**
     * 邮寄地址
     */
    public String customerContact ;

    /**
     * 客户名称
     */
    public String customerName ;

    /**
     * 客户手机号
     */
    public String customerPhone ;

    /**
     * 客源渠道（1=广告 ,2=自媒体,3=产品派单,4=自拓 ,5=老客户转介绍,6=原有 ,7=内部分配（互转等）  ,8=置换 ,9=购房定金）
     */
    public Integer customerSource ;

    /**
     * 客户id
     */
    public Integer customersId ;

    /**
     * 房源id
     */
    public Integer housingId ;

    /**
     * 产权人联系地址
     */
    public String ownerContact ;

    /**
     * 产权人姓名
     */
    public String ownerLandlordName ;

    /**
     * 产权人手机号
     */
    public String ownerPhone ;

    /**
     * 房源渠道（1=广告 ,2=自媒体,3=产品派单,4=自拓 ,5=老客户转介绍,6=原有 ,7=内部分配（互转等）  ,8=置换 ,9=购房定金）
     */
    public String ownerSource ;

    /**
     * 业绩id  （修改业绩必填，新增选填其他字段全部必填）
     */
    public Integer performanceId ;

    /**
     * 成交物业 面积
     */
    public String propertyArea ;

    /**
     * 置业顾问
     */
    public String propertyConsultant ;

    /**
     * 成交物业 装修
     */
    public String propertyDecoration ;

    /**
     * 成交物业 性质（1= 写字楼 2= 住宅）
     */
    public String propertyNature ;

    /**
     * 备注
     */
    public String remark ;

    /**
     * 委托期限-开始时间  （yyyy-MM-dd）
     */
    public String tradingBeginTime ;

    /**
     * 委托期限-截止时间  （yyyy-MM-dd）
     */
    public String tradingEndTime ;

    /**
     * 付款方式  （半年付   年付）
     */
    public String tradingPayment ;

    /**
     * 首笔款收款时间
     */
    public String tradingPaymentDate ;

    /**
     * 签约时间
     */
    public String tradingSignDate ;

    /**
     * 出租-总租金
     */
    public String tradingVolRent ;

    /**
     * 多业绩分配 自定义集合
     */
    public List<PerformanceUserParamsBean> performanceUserParams;

    /**
     * clinchDealType is a primitive int, so it cannot be null. An instance where it was never set
     * reports 0, which is none of the listed codes 1 to 3, and callers cannot tell "unset" apart
     * from an explicit 0.
     */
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

    /**
     * commissionHold and commissionOwner are text, so the one-decimal rule in their comments is
     * not applied here; a value such as "12.345" is stored and returned unchanged.
     */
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

    /**
     * commissionPayType is a boxed Integer, so getCommissionPayType returns null when it was never
     * set. This differs from the primitive int commissionPayType in SignDetailBean.
     */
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

    /**
     * customerSource is an Integer code while ownerSource, documented with the same code list, is
     * a String. The same channel is therefore passed as 4 on the customer side and as "4" on the
     * owner side.
     */
    public Integer getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(Integer customerSource) {
        this.customerSource = customerSource;
    }

    /**
     * customersId, housingId and performanceId are boxed Integers. Copying them into the int
     * fields of SignDetailBean unboxes them and throws NullPointerException for any that is still
     * null.
     */
    public Integer getCustomersId() {
        return customersId;
    }

    public void setCustomersId(Integer customersId) {
        this.customersId = customersId;
    }

    public Integer getHousingId() {
        return housingId;
    }

    public void setHousingId(Integer housingId) {
        this.housingId = housingId;
    }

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

    /**
     * performanceId may stay null, since its comment lets it be omitted when adding. The bean
     * itself does not distinguish adding from modifying.
     */
    public Integer getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(Integer performanceId) {
        this.performanceId = performanceId;
    }

    public String getPropertyArea() {
        return propertyArea;
    }

    public void setPropertyArea(String propertyArea) {
        this.propertyArea = propertyArea;
    }

    public String getPropertyConsultant() {
        return propertyConsultant;
    }

    public void setPropertyConsultant(String propertyConsultant) {
        this.propertyConsultant = propertyConsultant;
    }

    public String getPropertyDecoration() {
        return propertyDecoration;
    }

    public void setPropertyDecoration(String propertyDecoration) {
        this.propertyDecoration = propertyDecoration;
    }

    public String getPropertyNature() {
        return propertyNature;
    }

    public void setPropertyNature(String propertyNature) {
        this.propertyNature = propertyNature;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * tradingBeginTime and tradingEndTime are plain Strings, so the yyyy-MM-dd format in their
     * comments is only a convention. Any text is stored as given, and nothing checks that the end
     * falls after the beginning.
     */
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

    /**
     * The getter returns the stored list itself and the setter keeps the reference it is given, so
     * later changes a caller makes to that list are seen through this bean. The field is null
     * until set.
     */
    public List<PerformanceUserParamsBean> getPerformanceUserParams() {
        return performanceUserParams;
    }

    public void setPerformanceUserParams(List<PerformanceUserParamsBean> performanceUserParams) {
        this.performanceUserParams = performanceUserParams;
    }

    /**
     * Static nested, so an entry is created without any enclosing ModifySignBean instance and can
     * be built before the list is attached.
     */
    public static class PerformanceUserParamsBean {

        public String assignGroupName;
        public String assignName;
        /**
         * assignPct and assignTurnover are text, so shares are neither parsed nor checked to add
         * up across the list.
         */
        public String assignPct;
        public String assignReason;
        public String assignTurnover;
        /**
         * id is a boxed Integer and may be null, unlike the int id of
         * SignDetailBean.PerformanceUserDetailsVosBean.
         */
        public Integer id;

        /**
         * As the only constructor, it removes the default no-argument one, so every entry needs
         * all six values in this order: group name, name, pct, reason, turnover, id.
         * SignDetailBean's detail entry takes the same values in a different order, so copying one
         * into the other must map arguments by name, not by position.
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
