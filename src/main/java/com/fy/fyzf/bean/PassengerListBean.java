/*
 * A list of customer summaries, each with an id, a name, a mobile, a grade and a status. These are
 * a subset of PassengerDetailBean's fields.
 */
package com.fy.fyzf.bean;

import java.util.List;

public class PassengerListBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        public int customerId;
        public String customerName;
        public String customerMobile;
        public String grade;
        /**
         * Primitive here, unlike the boxed customerStatus in PassengerDetailBean, so a missing
         * value reads as 0.
         */
        public int customerStatus;

        public int getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public String getGrade() {
            return grade;
        }

        public int getCustomerStatus() {
            return customerStatus;
        }
    }
}
