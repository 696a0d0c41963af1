/*
 * Carries one signing and deal record: its customer and owner parties, the property, commission,
 * review sign-offs and trading amounts, plus a list of per-staff performance splits held in the
 * nested PerformanceUserDetailsVosBean. Every field is public and also has a plain getter and
 * setter, so code may read or write either way and both reach the same state. No method validates,
 * converts or computes anything. Amounts, areas and percentages are kept as text and dates as
 * unformatted strings, which leaves parsing to callers. Reference-typed fields start as null and
 * isDelete starts at 0 until something assigns them.
 */
package com.fy.fyzf.bean;

import java.util.List;

/**
 * 签约详情
 */
public class SignDetailBean1 {

    /**
     * branchDirector : 签约-门店总监审核
     * branchDirectorTime : 创见成交成交-门店总监审核时间
     * clinchDealType : 成交类型：0、出租；1、收购；2、代理
     * closingDate : 成交日期
     * commissionHold : 创见成交佣金-看房
     * commissionOwner : 创见成交佣金-业主
     * commissionPayTime : 创见成交佣金-看房付款时间
     * commissionPayType : 佣金支付方式： 0代表投资款1代表租金9代表混合支付
     * commissionResults : 创见成交佣金-结佣其他
     * contractNo : 创见成交合同编号
     * createTime : 创建时间
     * creator : 创建人id
     * customerCheckNumber : 创见成交-房源编号
     * customerContact : 创见成交成交-客户联系人
     * customerId : 客户id
     * customerName : 客户姓名
     * customerNumber : 创见成交-客户编号
     * customerPhone : 客户电话
     * customerSource : 创见成交-客源渠道
     * customersId : 签约-客源id
     * housingId : 签约-房源id
     * housingNo : 创见成交-房源编号
     * hqSignature : 签约-总部审核
     * hqSignatureTime : 签约-总部审核时间
     * isDelete : 是否删除:1代表删除
     * ownerContact : 创见成交-业主联系减物
     * ownerLandlordName : 创见成交-户主名称/房东姓名
     * ownerPhone : 创见成交-业主电话
     * ownerSource : 创见成交-业主渠道
     * performanceId : 签约表id
     * performanceUserDetailsVos :
     * [{"assignGroupName":"分组名称","assignName":"创见成交-分成员工","assignPct":"创见成交-分配百分比","assignReason":"创见成交-分成说明","assignTurnover":"创见成交-分配业绩","id":0}]
     * propertyAdviser : 创见成交-置业顾问
     * propertyAdviserTime : 创见成交-置业顾问审核时间
     * propertyArea : 创见成交-产证面积
     * propertyConsultant : 创见成交-置业服务
     * propertyDecoration : 创见成交-房源装修
     * propertyNature : 创见成交-产权性质
     * remark : 备注
     * step : 结佣流程：0、出租过程结佣客户，1、出租成功归属结佣客户，2、关盘结佣客户
     * tradingBeginTime : 签约-交易的开始日期
     * tradingEndTime : 成交-交易的结束日期
     * tradingPayment : 成交-成交金额-交易尾款
     * tradingPaymentDate : 成交-成交金额-尾款支付时间
     * tradingSignDate : 成交-成交金额-签约日期
     * tradingVolRent : 成交-成交金额-交易月租金
     */

    public String branchDirector;
    /**
     * Review times such as this one, hqSignatureTime and propertyAdviserTime are plain strings
     * with no format enforced, so comparing or sorting them as dates needs parsing first.
     */
    public String branchDirectorTime;
    /**
     * Integer rather than int, so an absent deal type stays null instead of becoming 0, which the
     * class comment lists as a real value; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    public Integer clinchDealType;
    public String closingDate;
    /**
     * Commission amounts are text, so a value like "1500.00" must be parsed by callers before any
     * arithmetic, and nothing here rejects non-numeric content.
     */
    public String commissionHold;
    public String commissionOwner;
    public String commissionPayTime;
    /**
     * Only the codes listed in the class comment carry meaning, but the field and setter accept
     * any Integer or null without checking.
     */
    public Integer commissionPayType;
    public String commissionResults;
    public String contractNo;
    public String createTime;
    public Integer creator;
    public String customerCheckNumber;
    public String customerContact;
    public Integer customerId;
    public String customerName;
    public String customerNumber;
    public String customerPhone;
    /**
     * customerSource is an Integer while ownerSource further down is a String, so the two channel
     * values cannot be compared or passed to the same code without converting one of them.
     */
    public Integer customerSource;
    /**
     * customersId and customerId differ by one letter but are separate fields; setting one leaves
     * the other untouched.
     */
    public Integer customersId;
    public Integer housingId;
    public String housingNo;
    public String hqSignature;
    public String hqSignatureTime;
    /**
     * A primitive int. When never assigned it reads 0, which the class comment treats as not
     * deleted, so a flag that was never filled in cannot be told apart from an explicit 0.
     */
    public int isDelete;
    public String ownerContact;
    public String ownerLandlordName;
    public String ownerPhone;
    public String ownerSource;
    public Integer performanceId;
    public String propertyAdviser;
    public String propertyAdviserTime;
    /**
     * Area is stored as text, so any area or price-per-area figure has to be parsed by the caller
     * first.
     */
    public String propertyArea;
    public String propertyConsultant;
    public String propertyDecoration;
    public String propertyNature;
    public String remark;
    /**
     * Any Integer or null is accepted here. Nothing limits it to the three process stages listed
     * in the class comment.
     */
    public Integer step;
    public String tradingBeginTime;
    public String tradingEndTime;
    /**
     * The payment and monthly rent amounts are strings like the commissions, so totals such as
     * payment plus rent must be computed outside this class after parsing.
     */
    public String tradingPayment;
    public String tradingPaymentDate;
    public String tradingSignDate;
    public String tradingVolRent;
    /**
     * Per-staff performance splits. The field is null until set, and an empty list is a separate
     * state from null.
     */
    public List<PerformanceUserDetailsVosBean> performanceUserDetailsVos;

    /**
     * The accessors below only return or replace the matching public field, so a value written
     * straight to the field is exactly what the getter later returns.
     */
    public String getBranchDirector() {
        return branchDirector;
    }

    public void setBranchDirector(String branchDirector) {
        this.branchDirector = branchDirector;
    }

    public String getBranchDirectorTime() {
        return branchDirectorTime;
    }

    public void setBranchDirectorTime(String branchDirectorTime) {
        this.branchDirectorTime = branchDirectorTime;
    }

    public Integer getClinchDealType() {
        return clinchDealType;
    }

    public void setClinchDealType(Integer clinchDealType) {
        this.clinchDealType = clinchDealType;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(String closingDate) {
        this.closingDate = closingDate;
    }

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

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getCreator() {
        return creator;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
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

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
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

    public String getHousingNo() {
        return housingNo;
    }

    public void setHousingNo(String housingNo) {
        this.housingNo = housingNo;
    }

    public String getHqSignature() {
        return hqSignature;
    }

    public void setHqSignature(String hqSignature) {
        this.hqSignature = hqSignature;
    }

    public String getHqSignatureTime() {
        return hqSignatureTime;
    }

    public void setHqSignatureTime(String hqSignatureTime) {
        this.hqSignatureTime = hqSignatureTime;
    }

    /**
     * Returns 0 on a bean whose isDelete was never set, the same value an explicit "not deleted"
     * gives.
     */
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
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

    public Integer getPerformanceId() {
        return performanceId;
    }

    public void setPerformanceId(Integer performanceId) {
        this.performanceId = performanceId;
    }

    public String getPropertyAdviser() {
        return propertyAdviser;
    }

    public void setPropertyAdviser(String propertyAdviser) {
        this.propertyAdviser = propertyAdviser;
    }

    public String getPropertyAdviserTime() {
        return propertyAdviserTime;
    }

    public void setPropertyAdviserTime(String propertyAdviserTime) {
        this.propertyAdviserTime = propertyAdviserTime;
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

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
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

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean. It returns null if nothing was ever set.
     */
    public List<PerformanceUserDetailsVosBean> getPerformanceUserDetailsVos() {
        return performanceUserDetailsVos;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here. Passing null clears it.
     */
    public void setPerformanceUserDetailsVos(List<PerformanceUserDetailsVosBean> performanceUserDetailsVos) {
        this.performanceUserDetailsVos = performanceUserDetailsVos;
    }

    /**
     * One staff member's share of the deal's performance. Percent and turnover are text, so a
     * split such as assignPct "30" of a deal total must be computed by callers. Nothing here
     * checks that the percentages across all entries add up to 100.
     */
    public static class PerformanceUserDetailsVosBean {
        /**
         * assignGroupName : 分组名称
         * assignName : 创见成交-分成员工
         * assignPct : 创见成交-分配百分比
         * assignReason : 创见成交-分成说明
         * assignTurnover : 创见成交-分配业绩
         * id : 0
         */

        public String assignGroupName;
        public String assignName;
        /**
         * Stored exactly as given; a value with or without a percent sign is accepted alike, since
         * there is no parsing.
         */
        public String assignPct;
        public String assignReason;
        public String assignTurnover;
        /**
         * Integer, so an entry built with null for id keeps null here and getId returns null.
         */
        public Integer id;

        /**
         * The only constructor takes all six values, so code creating an entry must pass each one
         * and use null for unknowns. The class has no no-argument form.
         */
        public PerformanceUserDetailsVosBean(String assignGroupName, String assignName, String assignPct, String assignReason, String assignTurnover, Integer id) {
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

        /**
         * May return null when the entry was constructed or later set with a null id.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
