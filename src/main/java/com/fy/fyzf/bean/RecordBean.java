/*
 * One record entry: a company name, a user name and a mall title, all as text.
 */
package com.fy.fyzf.bean;

public class RecordBean {

    public String companyName;
    public String userName;
    public String mallTitle;

    public String getCompanyName() {
        return companyName;
    }

    public String getUserName() {
        return userName;
    }

    public String getMallTitle() {
        return mallTitle;
    }
}
