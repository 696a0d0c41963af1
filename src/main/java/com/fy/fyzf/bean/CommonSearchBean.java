/*
 * Paging body with a page number and a page size; a field that is never set stays null rather than
 * 0.
 */
package com.fy.fyzf.bean;

public class CommonSearchBean {

    public Integer pageNum;
    public Integer pageSize;

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
