/*
 * A read-only holder of the login result: a token plus the user's name, company name and alias,
 * each with a getter.
 */
package com.fy.fyzf.bean;

public class LoginBean {

    public String token;
    public String name;
    public String companyName;
    public String alias;

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAlias() {
        return alias;
    }
}
