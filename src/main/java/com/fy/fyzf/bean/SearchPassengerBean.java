package com.fy.fyzf.bean;

public class SearchPassengerBean {

    public Integer pageNum;
    public Integer pageSize;
    public String customerName;
    public Integer customerId;
    public Integer housingId;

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
