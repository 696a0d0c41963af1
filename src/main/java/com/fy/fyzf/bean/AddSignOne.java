/*
 * Holds one set of deal values as a plain mutable carrier. clinchDealType, customersId, housingId
 * and performanceId are boxed Integers that stay null until set. closingDate and the four property
 * strings are free text stored without parsing. Every field is public and also reachable through a
 * getter and setter that touch only that field.
 */
package com.fy.fyzf.bean;

public class AddSignOne {

    public Integer clinchDealType;
    /**
     * Kept as a string, so no date format is enforced; whatever text is set comes back unchanged
     * from getClosingDate.
     */
    public String closingDate;
    public Integer customersId;
    public Integer housingId;
    /**
     * Integer here, while AddSignTwo keeps its performanceId as a String, so moving the value
     * between the two needs an explicit conversion.
     */
    public Integer performanceId;
    public String propertyArea;
    public String propertyConsultant;
    public String propertyDecoration;
    public String propertyNature;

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
}
