/*
 * The full record of one customer: contact details (mobile, WeChat, QQ), statuses, type, source,
 * grade, position, wanted area and range, and a parent area id and name. The whole class is
 * Serializable, so a record can be put into an Intent or Bundle as one extra.
 */
package com.fy.fyzf.bean;

import java.io.Serializable;

public class PassengerDetailBean implements Serializable {

    public int customerId;
    public String customerName;
    public String customerMobile;
    /**
     * The boxed customerStatus, actualStatus, customerSource and parentAreaId stay null when
     * unset, so check them before unboxing. The primitive customerId and customerType read as 0
     * instead.
     */
    public Integer customerStatus;
    public Integer actualStatus;
    public int customerType;
    public Integer customerSource;
    public String grade;
    public String weChat;
    public String qq;
    public String position;
    public String customerArea;
    public String customerRange;
    public Integer parentAreaId;
    public String parentAreaName;

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public Integer getCustomerStatus() {
        return customerStatus;
    }

    public Integer getActualStatus() {
        return actualStatus;
    }

    public int getCustomerType() {
        return customerType;
    }

    public Integer getCustomerSource() {
        return customerSource;
    }

    public String getGrade() {
        return grade;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getQq() {
        return qq;
    }

    public String getPosition() {
        return position;
    }

    public String getCustomerArea() {
        return customerArea;
    }

    public String getCustomerRange() {
        return customerRange;
    }

    public Integer getParentAreaId() {
        return parentAreaId;
    }

    public String getParentAreaName() {
        return parentAreaName;
    }
}
