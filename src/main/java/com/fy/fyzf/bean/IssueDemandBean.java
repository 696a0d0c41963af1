/*
 * Carries one customer demand as a mutable holder. Every field is public and each has a plain
 * getter and setter, so code may read or write either way and both reach the same field. The class
 * declares no constructor, so a new instance starts with every field null until set.
 */
package com.fy.fyzf.bean;

public class IssueDemandBean {

    /**
     * 客户姓名
     */
    public String customerName;


    /**
     * 客户手机号
     */
    public String customerMobile;


    /**
     * 创建人id
     */
    public Integer releaseId;

    /**
     * 所在区域
     */
    public Integer areaId;

    /**
     * 合作情况
     */

    public Integer cooperationProgram;

    /**
     * 楼层要求
     */

    public Integer floorId;

    /**
     * 其他需求
     */

    public String otherNeeds;

    /**
     * 面积最大值
     */

    public String releaseAreaMax;

    /**
     * 面积最小值
     */

    public String releaseAreaMin;

    /**
     * 预算最大值
     */

    public String releaseBudgetMax;

    /**
     * 预算最小值
     */

    public String releaseBudgetMin;

    /**
     * 类型  住宅   写字楼  商铺
     */

    public Integer releaseType;

    /**
     * 有无装修 要求
     */
    public Integer renovationType;

    /**
     * The accessors only pass values through. Nothing here trims or validates a value, or checks
     * that a name or mobile number is present, so any such check belongs to the caller.
     */
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    /**
     * releaseId, areaId, cooperationProgram, floorId, releaseType and renovationType are boxed
     * Integer values, so each getter may return null. Assigning that result straight to an int
     * unboxes it and throws NullPointerException.
     */
    public Integer getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(Integer releaseId) {
        this.releaseId = releaseId;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public Integer getCooperationProgram() {
        return cooperationProgram;
    }

    public void setCooperationProgram(Integer cooperationProgram) {
        this.cooperationProgram = cooperationProgram;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public String getOtherNeeds() {
        return otherNeeds;
    }

    public void setOtherNeeds(String otherNeeds) {
        this.otherNeeds = otherNeeds;
    }

    /**
     * Area and budget bounds are kept as text, not numbers, so nothing here parses them or ensures
     * the minimum is no greater than the maximum. A caller comparing "80" and "120" as strings
     * would get the wrong order, since "120" sorts before "80".
     */
    public String getReleaseAreaMax() {
        return releaseAreaMax;
    }

    public void setReleaseAreaMax(String releaseAreaMax) {
        this.releaseAreaMax = releaseAreaMax;
    }

    public String getReleaseAreaMin() {
        return releaseAreaMin;
    }

    public void setReleaseAreaMin(String releaseAreaMin) {
        this.releaseAreaMin = releaseAreaMin;
    }

    public String getReleaseBudgetMax() {
        return releaseBudgetMax;
    }

    public void setReleaseBudgetMax(String releaseBudgetMax) {
        this.releaseBudgetMax = releaseBudgetMax;
    }

    public String getReleaseBudgetMin() {
        return releaseBudgetMin;
    }

    public void setReleaseBudgetMin(String releaseBudgetMin) {
        this.releaseBudgetMin = releaseBudgetMin;
    }

    public Integer getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(Integer releaseType) {
        this.releaseType = releaseType;
    }

    public Integer getRenovationType() {
        return renovationType;
    }

    public void setRenovationType(Integer renovationType) {
        this.renovationType = renovationType;
    }
}
