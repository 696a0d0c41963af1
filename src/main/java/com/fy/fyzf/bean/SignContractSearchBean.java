/*
 * The query body for a paged contract list of one customer: customer id, page number and page
 * size. All three are boxed and stay null until set.
 */
package com.fy.fyzf.bean;

public class SignContractSearchBean {

    public Integer customerId;
    public Integer pageNum;
    public Integer pageSize;

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
