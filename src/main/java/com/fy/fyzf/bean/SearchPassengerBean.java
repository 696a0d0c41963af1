/*
 * The query body for paged customer searches: page number and size, an optional name, a customer
 * id and a housing id, plus housing filters. Only the first five fields have setters; the filters
 * are public and are assigned directly. Every field is boxed or a String, so any field left unset
 * stays null.
 */
package com.fy.fyzf.bean;

public class SearchPassengerBean {

    public Integer pageNum;
    public Integer pageSize;
    public String customerName;
    public Integer customerId;
    public Integer housingId;
    /* collect/list's filters, under the names AllHousingFragment's HousesBean gives them */
    public String floorName;
    public Integer areaId;
    public Integer placeId;
    public Integer floorId;
    public Integer buildingId;
    public Integer subwayId;
    public Integer subwayParentId;
    public Integer price;
    public Integer dimension;
    public Integer qualityHouse;
    public Integer bigOwner;
    public Integer housingStatus;

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setHousingId(Integer housingId) {
        this.housingId = housingId;
    }
}
