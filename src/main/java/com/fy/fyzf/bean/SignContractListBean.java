/*
 * A list of signed contract rows, each with a performance id, a customer name, a housing number
 * and a creation time. Every field is a String, including the id, so ids compare as text, not as
 * numbers.
 */
package com.fy.fyzf.bean;

import java.util.List;

public class SignContractListBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        public String performanceId;
        public String customerName;
        public String housingNo;
        public String createTime;

        public String getPerformanceId() {
            return performanceId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getHousingNo() {
            return housingNo;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
