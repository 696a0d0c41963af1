/*
 * Holds a customer's boxed id, a name and a customer number string, each read through a getter.
 */
package com.fy.fyzf.bean;

public class PassengerNumberBean {

    public Integer customerId;
    public String customerName;
    public String customerNumber;

    public Integer getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }
}
